// Stand-in for blankj AndroidUtilCode's ToastUtils (an AAR, not on a Java class path).
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    /** Shows the string resource as a short toast, on the main thread. */
    public static void showShort(int stringRes) {
        // A new toast is made on each call, unlike the library, which cancels the toast still
        // showing before it shows the next.
        Runnable show = () -> Toast.makeText(Utils.getApp(), stringRes, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
