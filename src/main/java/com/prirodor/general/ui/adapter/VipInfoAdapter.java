/*
 * Shows each AppProductInfo as five text fields: id, product name, VIP type, original price and
 * price. Every field is turned into a string and written to its own TextView, with no formatting
 * or checks.
 */
package com.prirodor.general.ui.adapter;

import android.content.Context;

import com.prirodor.general.R;
import com.prirodor.general.entitys.AppProductInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {

    private Context context;

    public VipInfoAdapter(Context context, List<AppProductInfo> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        final AppProductInfo appProductInfo = mDatas.get(position);
        // Concatenating with "" turns each value, whatever its type, into its String form before
        // it is passed to setText.
        holder.setText(R.id.tvIdValue , appProductInfo.getId() + "");
        holder.setText(R.id.TvNameValue , appProductInfo.getProduct_name() + "");
        holder.setText(R.id.TvVipTypeValue , appProductInfo.getVip_type() + "");
        holder.setText(R.id.TvOriginalPriceeValue , appProductInfo.getOriginal_price() + "");
        holder.setText(R.id.TvPriceeValue , appProductInfo.getPrice() + "");
    }
}
