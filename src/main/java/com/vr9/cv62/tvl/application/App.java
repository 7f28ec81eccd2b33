package com.vr9.cv62.tvl.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.vr9.cv62.tvl.utils.eventBus.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class App extends Application {
    private static App instance;
    /**
     * Whether the first-run notice lists the permissions that the app asks for at start.
     */
    public boolean isApplyInitPermission = false;
    /**
     * True while the update server offers a newer version than this one.
     */
    public static boolean isOldUpdate = false;
    /**
     * 0 for a normal launch, 1 for a launch from the notification.
     */
    public static int appNotifyType = 0;
    private int startedActivities = 0;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        com.blankj.utilcode.util.Utils.init(this);
        BFYConfig.init(this);
        // The last started activity stopping sends the app to the background, the first one starting
        // brings it back.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (startedActivities++ == 0) EventBus.getDefault().post(new MessageEvent(MessageEvent.intoFore));
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedActivities == 0) EventBus.getDefault().post(new MessageEvent(MessageEvent.intoBack));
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
