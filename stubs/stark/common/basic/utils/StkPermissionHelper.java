// Stand-in for the Stk base library's StkPermissionHelper (an AAR, not served): runtime permission requests.
package stark.common.basic.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public final class StkPermissionHelper {

    /** The Stk name for "pictures and videos", mapped to the platform permissions of the SDK. */
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private StkPermissionHelper() {
    }

    public static Builder permission(String... names) {
        List<String> perms = new ArrayList<>();
        for (String name : names) {
            if (ACCESS_IMAGE_VIDEO.equals(name)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    perms.add("android.permission.READ_MEDIA_IMAGES");
                    perms.add("android.permission.READ_MEDIA_VIDEO");
                } else {
                    perms.add("android.permission.READ_EXTERNAL_STORAGE");
                    perms.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
            } else {
                perms.add(name);
            }
        }
        return new Builder(perms.toArray(new String[0]));
    }

    public abstract static class ACallback {
        public void onGranted() {
        }

        public void onDenied() {
        }
    }

    public static final class Builder {
        private final String[] perms;
        private ACallback callback = new ACallback() {
        };

        Builder(String[] perms) {
            this.perms = perms;
        }

        /** The reason to show; this stand-in relies on the system's own prompt. */
        public Builder reqPermissionDesc(String desc) {
            return this;
        }

        public Builder callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        /** Granted: onGranted now. Else asks the top activity and reports the user's answer. */
        public void request() {
            if (allGranted(perms)) {
                callback.onGranted();
                return;
            }
            List<Activity> live = ActivityUtils.getActivityList();
            Activity top = live.isEmpty() ? null : live.get(live.size() - 1);
            if (top == null || top.isFinishing() || top.isDestroyed()) {
                callback.onDenied();
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.perms = perms;
            fragment.callback = callback;
            top.getFragmentManager().beginTransaction().add(fragment, "StkPermissionHelper").commitNow();
        }
    }

    static boolean allGranted(String[] perms) {
        Application app = Utils.getApp();
        for (String p : perms) {
            if (app.checkPermission(p, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Headless fragment that asks for the permissions and removes itself on the answer. */
    public static final class RequestFragment extends Fragment {
        String[] perms;
        ACallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (perms == null) {
                // Re-created by the system without its request: nothing to report to.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(perms, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (allGranted(perms)) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }
}
