/*
 * Binds ContentDTO rows that are either an image or a block of text. convert picks the row's look
 * from getKind, shows exactly one of the iv_img and tv_con views, and loads image rows through the
 * holder's Glide-backed URL loader. A single StringBuffer is kept per adapter and reused for each
 * text row that is bound.
 */
package com.prirodor.general.ui.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.prirodor.general.R;
import com.prirodor.general.entitys.ContentDTO;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class DBContentAdapter extends BaseRecylerAdapter<ContentDTO> {

    private Context context;
    /**
     * Reused scratch buffer, emptied with setLength(0) before each text row so text from an
     * earlier row never carries over.
     */
    private StringBuffer sb = new StringBuffer();
    public DBContentAdapter(Context context, List<ContentDTO> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        int type = mDatas.get(position).getKind();
        // Kind 2 means an image row, and every other kind is shown as text. Both branches set the
        // visibility of both views because a recycled holder may have shown the other kind before.
        if (type == 2) {
            holder.getTextView(R.id.tv_con).setVisibility(View.GONE);
            // Uses the same drawable as placeholder and error image, keeps the original pixel
            // size, decodes to RGB_565 and caches both source and result on disk.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .priority(Priority.HIGH)
                    .fitCenter()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            String imgUrl = StringUtils.isEmpty(mDatas.get(position).getCont()) ?
                    "" : mDatas.get(position).getCont();
            imgUrl = StringUtils.isEmpty(imgUrl) ?
                    "" : !(imgUrl.startsWith("http")) ? "" : mDatas.get(position).getCont();
            if (StringUtils.isEmpty(imgUrl)) {
                holder.getImageView(R.id.iv_img).setVisibility(View.GONE);
            } else {
                holder.getImageView(R.id.iv_img).setVisibility(View.VISIBLE);
                // Passes getCont directly; this is the same string that passed the check above.
                holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(position).getCont(), options);
            }
        } else {
            holder.getImageView(R.id.iv_img).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_con).setVisibility(View.VISIBLE);
            // Clears what the previous text row left in the shared buffer.
            sb.setLength(0);
            sb.append(mDatas.get(position).getCont());
            String contTxt = StringUtils.isEmpty(sb.toString()) ? "" : sb.toString();
            holder.setText(R.id.tv_con, contTxt);
        }
    }
}
