/*
 * Pairs a launcher view that can move on via toMain with a presenter that starts
 * permission-dependent setup.
 */
package com.prirodor.general.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {

    interface View extends BaseView {

        void toMain();
    }

    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }

}
