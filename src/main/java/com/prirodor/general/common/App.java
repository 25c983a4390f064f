/*
 * Keeps a static handle to the running application and a list of its live activities, so that
 * exit() can finish them all and then kill the process. The list is filled and emptied by
 * lifecycle callbacks registered in onCreate. getInstance returns what onCreate stored, so it is
 * null before onCreate runs. onCreate does not call initThirdSdk; the core library starts, with
 * the channel value current at that moment, only when a caller asks for it.
 */
package com.prirodor.general.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import com.viterbi.basecore.VTBCore;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {

    private static App instance;
    /**
     * The store channel this build is released on.
     */
    public static String viterbi_app_channel = "official";
    /**
     * Holds only activities that have been created and not yet destroyed. It is not synchronized
     * and is touched only by the callbacks below and by exit.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registered before any activity exists, so no created activity is missed.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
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

    /**
     * Starts what may only run once the user has agreed to the privacy policy.
     */
    public void initThirdSdk() {
        VTBCore.init(this, viterbi_app_channel, new VTBCore.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
            }
        });
    }

    /**
     * Closes every open screen of the app and ends its process.
     */
    public void exit() {
        // Loops over a copy, so removals made by onActivityDestroyed cannot break the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Runs right after the finish requests, so destroy callbacks may not get to run.
        Process.killProcess(Process.myPid());
    }
}
