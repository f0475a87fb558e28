// Stand-in for blankj AndroidUtilCode's Utils (an AAR, not on a Java class path): the application and its live activities.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class Utils {

    private static Application app;
    /** Live activities in creation order. */
    static final List<Activity> ACTIVITIES = new ArrayList<>();

    private Utils() {
    }

    /** Remembers the application and, once per application, starts tracking its activities. */
    public static synchronized void init(Application application) {
        if (application == null || application == app) {
            return;
        }
        app = application;
        ACTIVITIES.clear();
        // Only creation and destruction are tracked here, so there is no notion of a top or
        // resumed activity, unlike the library, which follows every lifecycle step to know the
        // foreground activity.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (Utils.class) {
                    ACTIVITIES.add(activity);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (Utils.class) {
                    ACTIVITIES.remove(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** The running application, or the one given to init when none is running. */
    public static Application getApp() {
        Application running = ActivityThread.currentApplication();
        return running != null ? running : app;
    }
}
