/*
 * Answers the launcher view's request by calling toMain at once, with no check between the two.
 */
package com.prirodor.general.ui.mime.launcher;

/**
 * The app asks for no runtime permission, so the launcher goes straight on.
 */
public class LauncherPresenter implements LauncherContract.Presenter {

    /**
     * The view is fixed at construction and is the only thing this presenter acts on.
     */
    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
