// Stand-in for the maker's base library (com.viterbi.common), which is not served: only what this app calls.
package com.viterbi.common.widget.pop;

import android.app.Activity;

/**
 * Base of the app's popup managers: it holds the activity they show over.
 */
public class PopupWindowBase {

    protected Activity mContext;

    public PopupWindowBase() {
    }
}
