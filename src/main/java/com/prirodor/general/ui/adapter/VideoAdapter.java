/*
 * Binds ShipinDTO items into a list row: the title goes into tv_title, and the banner URL is
 * loaded into iv_title through the holder's Glide-backed loader, with rounded corners and full
 * disk caching.
 */
package com.prirodor.general.ui.adapter;

import android.content.Context;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prirodor.general.R;
import com.prirodor.general.entitys.ShipinDTO;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class VideoAdapter extends BaseRecylerAdapter<ShipinDTO> {

    private Context context;

    public VideoAdapter(Context context, List<ShipinDTO> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_title, mDatas.get(position).getTitle());
        // Radius of 10 pixels. A new transform and new options are built on each bind, so no Glide
        // state is shared between rows.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context,  R.id.iv_title, mDatas.get(position).getBanner(), requestOptions);
    }
}
