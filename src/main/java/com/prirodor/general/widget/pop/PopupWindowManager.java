/*
 * Extends the shared popup window base and binds it to an activity, stored as the inherited
 * context.
 */
package com.prirodor.general.widget.pop;

import android.app.Activity;

import com.viterbi.common.widget.pop.PopupWindowBase;

/**
 * Describe:对话框 管理
 */
public class PopupWindowManager extends PopupWindowBase {

    public PopupWindowManager(Activity activity) {
        mContext = activity;
    }

}
