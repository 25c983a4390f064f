// Stand-in for the maker's ad and statistics SDK (com.viterbi.basecore), which is not served and not
// rebuilt: there is no SDK to start here.
package com.viterbi.basecore;

import android.content.Context;
import android.util.Log;

public class VTBCore {

    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public static void init(Context context, String channel, VTBCoreInitCallback callback) {
        Log.i("VTBCore", "init, channel " + channel);
        callback.initFinish();
    }
}
