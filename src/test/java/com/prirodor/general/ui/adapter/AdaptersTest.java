/*
 * Binds the first row of ZiXunAdapter and VipInfoAdapter straight from the adapter, with no
 * RecyclerView, and checks the text and image visibility shown for given JSON items.
 */
package com.prirodor.general.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.prirodor.general.AppTestCase;
import com.prirodor.general.R;
import com.prirodor.general.entitys.AppProductInfo;
import com.prirodor.general.entitys.ZixunDTO;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.app.Activity;

import java.util.Collections;

public class AdaptersTest extends AppTestCase {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private MyRecylerViewHolder firstRow(BaseRecylerAdapter<?> adapter) {
        // A throwaway FrameLayout serves as the parent so the row inflates with layout params;
        // view type 0 is requested.
        MyRecylerViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // Position 0 is the only item in every list these tests pass.
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    private String text(MyRecylerViewHolder row, int id) {
        return row.getTextView(id).getText().toString();
    }

    @Test
    public void newsRowWithoutTitleShowsItsDescriptionAndWithoutBannerNoImage() {
        // Gson reads this single-quoted JSON leniently. title and banner are absent and stay null.
        ZixunDTO bare = new Gson().fromJson("{'desc':'谨防诈骗'}", ZixunDTO.class);
        MyRecylerViewHolder row = firstRow(new ZiXunAdapter(activity, Collections.singletonList(bare), R.layout.item_zixun));
        // With no title, the row is expected to show the description text instead.
        assertEquals("谨防诈骗", text(row, R.id.tv_title));
        assertEquals(View.GONE, row.getImageView(R.id.iv_img).getVisibility());

        // Only visibility is checked here, so the banner URL never has to load.
        ZixunDTO full = new Gson().fromJson("{'title':'标题','desc':'谨防诈骗','banner':'https://example.com/b.jpg'}", ZixunDTO.class);
        row = firstRow(new ZiXunAdapter(activity, Collections.singletonList(full), R.layout.item_zixun));
        assertEquals("标题", text(row, R.id.tv_title));
        assertEquals(View.VISIBLE, row.getImageView(R.id.iv_img).getVisibility());
    }

    @Test
    public void vipRowShowsEachFieldAndNullForAMissingOne() {
        // price is left out, so it stays null while original_price is 30.0.
        AppProductInfo product = new Gson().fromJson("{'id':3,'product_name':'年卡','vip_type':'year','original_price':30.0}", AppProductInfo.class);
        MyRecylerViewHolder row = firstRow(new VipInfoAdapter(activity, Collections.singletonList(product), R.layout.item_vip_info));
        // The Integer 3 is shown as "3" and the Double 30.0 as "30.0".
        assertEquals("3", text(row, R.id.tvIdValue));
        assertEquals("年卡", text(row, R.id.TvNameValue));
        assertEquals("year", text(row, R.id.TvVipTypeValue));
        assertEquals("30.0", text(row, R.id.TvOriginalPriceeValue));
        // A null price is expected as the literal text "null", not as an empty field.
        assertEquals("null", text(row, R.id.TvPriceeValue));
    }
}
