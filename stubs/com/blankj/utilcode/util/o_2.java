// Stand-in for blankj AndroidUtilCode's string and activity helpers (an AAR; the files call them by this shrunk name).
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class o_2 {

    private o_2() {
    }

    /** True for a null or empty string. */
    public static boolean k(String s) {
        return s == null || s.isEmpty();
    }

    /** A copy of the live activities, oldest first (tracked from Utils.init on). */
    public static List<Activity> b() {
        synchronized (Utils.class) {
            return new ArrayList<>(Utils.ACTIVITIES);
        }
    }
}
