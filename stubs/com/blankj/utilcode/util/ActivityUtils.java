// Stand-in for blankj AndroidUtilCode's ActivityUtils (an AAR, not on a Java class path): the live activities.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** A copy of the live activities, oldest first (tracked from Utils.init on). */
    public static List<Activity> getActivityList() {
        synchronized (Utils.class) {
            return new ArrayList<>(Utils.ACTIVITIES);
        }
    }
}
