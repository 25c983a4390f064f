/*
 * Finds the title, list and container views of an inflated details screen once, so callers use
 * final fields rather than repeated lookups.
 */
package com.prirodor.general.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirodor.general.R;

/**
 * The views of layout activity_details_zixun, by id.
 */
public class ActivityDetailsZixunBinding {
    public final View root;
    public final TextView tvTitleName;
    public final RecyclerView recycler;
    public final FrameLayout container5;

    /**
     * Any lookup whose id is missing under root leaves its field null.
     */
    public ActivityDetailsZixunBinding(View root) {
        this.root = root;
        tvTitleName = root.findViewById(R.id.tv_title_name);
        recycler = root.findViewById(R.id.recycler);
        container5 = root.findViewById(R.id.container5);
    }
}
