/*
 * Finds the player, back button, two text views and the rvTui list of an inflated video play
 * screen once.
 */
package com.prirodor.general.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirodor.general.R;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The views of layout activity_video_play, by id.
 */
public class ActivityVideoPlayBinding {
    public final View root;
    public final VideoView player;
    public final Button ivBack;
    public final TextView tvName;
    public final TextView tvWatched;
    public final RecyclerView rvTui;

    /**
     * findViewById is generic, so each result is cast to its field's type here. A view of another
     * class under one of these ids fails with ClassCastException at construction.
     */
    public ActivityVideoPlayBinding(View root) {
        this.root = root;
        player = root.findViewById(R.id.player);
        ivBack = root.findViewById(R.id.iv_back);
        tvName = root.findViewById(R.id.tv_name);
        tvWatched = root.findViewById(R.id.tv_watched);
        rvTui = root.findViewById(R.id.rv_tui);
    }
}
