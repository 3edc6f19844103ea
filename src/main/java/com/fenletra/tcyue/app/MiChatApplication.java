/*
 * Keeps the running Application reachable through a static field and, once initLockService is
 * called, counts started activities so the unlock dialog appears whenever the app returns to the
 * foreground with the lock flag set. The counter and the started flag are shared by the lifecycle
 * callbacks registered here.
 */
package com.fenletra.tcyue.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.fenletra.tcyue.home.ui.activity.DeblockingAccountDialog;
import com.fenletra.tcyue.utils.SPUtil;

public class MiChatApplication extends Application {
    /**
     * Set in onCreate, so getContext returns null before the Application has been created.
     */
    private static MiChatApplication instance;
    public static boolean isLoginHomeActivity = false;
    /**
     * Keeps repeated initLockService calls from registering a second set of callbacks.
     */
    private boolean lockServiceStarted;
    /**
     * Activities between onStart and onStop; zero means none of the app's screens is visible.
     */
    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MiChatApplication getContext() {
        return instance;
    }

    /**
     * Starts the app lock: whenever the app comes back to the front while the lock flag is set,
     * the unlock dialog asks for the lock password.
     */
    public void initLockService() {
        if (lockServiceStarted) return;
        lockServiceStarted = true;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // The post-increment compares the old count, so only the first start after all
                // screens stopped (0 to 1) can show the dialog. The flag is re-read each time, so
                // a change to it applies on the next return.
                if (startedActivities++ == 0 && new SPUtil("sys_setting").getBoolean(SPUtil.KEY_ISLOCK, false)) {
                    new DeblockingAccountDialog(activity).show();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
