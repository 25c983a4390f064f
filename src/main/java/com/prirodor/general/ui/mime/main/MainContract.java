/*
 * Empty view and presenter contracts for the main screen, adding nothing to their base types.
 */
package com.prirodor.general.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {

    }

}
