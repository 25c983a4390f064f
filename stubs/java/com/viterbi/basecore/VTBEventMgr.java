// Stand-in for the maker's ad and statistics SDK (com.viterbi.basecore), which is not served and not
// rebuilt: it shows no ads, so each ad slot stays empty and each ad callback goes on at once, and
// its usage events go to the log only.
package com.viterbi.basecore;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

public class VTBEventMgr {

    private static final String TAG = "VTBEventMgr";
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventExpress(Activity activity, ViewGroup container) {
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventFirst(Activity activity) {
        log(activity, "first");
    }

    public void statEventActivity(Activity activity) {
        log(activity, "activity");
    }

    public void statEventTab(Activity activity, String tab) {
        log(activity, "tab " + tab);
    }

    public void statEventPersonalType(Activity activity, boolean personal) {
        log(activity, "personal " + personal);
    }

    private static void log(Activity activity, String event) {
        Log.i(TAG, event + " on " + activity.getClass().getSimpleName());
    }
}
