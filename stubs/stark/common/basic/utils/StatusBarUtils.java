// Stand-in for the Stk library's StatusBarUtils (an AAR, not served): sets the window's status bar
// colour and the shade of its icons.
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** dark: dark icons and text on the status bar (for a light bar); otherwise light ones. */
    @SuppressWarnings("deprecation")
    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public static final class Builder {

        private final Activity mActivity;
        /** Transparent unless setColor is called. */
        private int mColor = Color.TRANSPARENT;

        Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setColor(int color) {
            mColor = color;
            return this;
        }

        @SuppressWarnings("deprecation")
        public void init() {
            Window window = mActivity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(mColor);
        }
    }
}
