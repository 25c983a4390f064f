/*
 * Finds the first tab's title image, two "more" links and two lists once from the inflated root.
 */
package com.prirodor.general.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirodor.general.R;

/**
 * The views of layout fra_main_one, by id.
 */
public class FraMainOneBinding {
    public final View root;
    public final ImageView ivTitle;
    public final TextView tvMore;
    public final RecyclerView recyclerVideo;
    public final TextView tvMoreTwo;
    public final RecyclerView recycler;
    public final FrameLayout container5;

    /**
     * MainActivityTest expects tv_more to open the video list, tv_more_two to open the news list
     * and iv_title to switch the pager to page 1. recycler_video and recycler each show six rows.
     */
    public FraMainOneBinding(View root) {
        this.root = root;
        ivTitle = root.findViewById(R.id.iv_title);
        tvMore = root.findViewById(R.id.tv_more);
        recyclerVideo = root.findViewById(R.id.recycler_video);
        tvMoreTwo = root.findViewById(R.id.tv_more_two);
        recycler = root.findViewById(R.id.recycler);
        container5 = root.findViewById(R.id.container5);
    }
}
