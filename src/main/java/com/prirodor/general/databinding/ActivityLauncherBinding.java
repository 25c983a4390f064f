/*
 * Holds the launcher layout's root and its container frame, both found once by id.
 */
package com.prirodor.general.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.prirodor.general.R;

/**
 * The views of layout activity_launcher, by id.
 */
public class ActivityLauncherBinding {
    public final View root;
    public final FrameLayout container;

    public ActivityLauncherBinding(View root) {
        this.root = root;
        container = root.findViewById(R.id.container);
    }
}
