// Stand-in for the Stk library's DensityUtil (an AAR, not served): the display's size in px.
package stark.common.basic.utils;

import android.content.Context;

public final class DensityUtil {

    private DensityUtil() {
    }

    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
