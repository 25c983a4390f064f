/*
 * Binds ZixunDTO items into rows that show a tag, a title and an optional banner image. desc is
 * shown as the tag and also stands in for an empty title. A row with no banner hides its image
 * view, and a row with a banner loads it with rounded corners.
 */
package com.prirodor.general.ui.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prirodor.general.R;
import com.prirodor.general.entitys.ZixunDTO;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ZiXunAdapter extends BaseRecylerAdapter<ZixunDTO> {

    private Context context;

    public ZiXunAdapter(Context context, List<ZixunDTO> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // desc always fills tv_tag, even when it is also used as the title below.
        holder.setText(R.id.tv_tag , mDatas.get(position).getDesc());
        // StringUtils.isEmpty treats null and "" alike, so an item with a title of null or ""
        // shows its desc twice.
        if (StringUtils.isEmpty(mDatas.get(position).getTitle())) {
            holder.setText(R.id.tv_title , mDatas.get(position).getDesc());
        } else {
            holder.setText(R.id.tv_title , mDatas.get(position).getTitle());
        }
        // Rows without a banner hide iv_img, and rows with one set it back to VISIBLE, so a
        // recycled holder never keeps the wrong state.
        if (StringUtils.isEmpty(mDatas.get(position).getBanner())) {
            holder.getImageView(R.id.iv_img).setVisibility(View.GONE);
        } else {
            RoundedCorners roundedCorners = new RoundedCorners(10);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);
            holder.getImageView(R.id.iv_img).setVisibility(View.VISIBLE);
            holder.setImageByUrlHasTag(context,  R.id.iv_img, mDatas.get(position).getBanner(), requestOptions);
        }
    }
}
