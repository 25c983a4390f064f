/*
 * Finds the list and container views of an inflated "more videos" screen once, for direct field
 * access.
 */
package com.prirodor.general.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prirodor.general.R;

/**
 * The views of layout activity_video_more, by id.
 */
public class ActivityVideoMoreBinding {
    public final View root;
    public final RecyclerView recycler;
    public final FrameLayout container5;

    /**
     * A field stays null if root has no view with that id.
     */
    public ActivityVideoMoreBinding(View root) {
        this.root = root;
        recycler = root.findViewById(R.id.recycler);
        container5 = root.findViewById(R.id.container5);
    }
}
