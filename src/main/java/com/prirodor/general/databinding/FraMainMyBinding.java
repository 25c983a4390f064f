/*
 * Finds the rows of the "mine" tab, the llGxh row with its stGxh switch, and a container, all once
 * from the inflated root.
 */
package com.prirodor.general.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.prirodor.general.R;

/**
 * The views of layout fra_main_my, by id.
 */
public class FraMainMyBinding {
    public final View root;
    public final LinearLayout llMineMessage;
    public final LinearLayout llMineAboutUs;
    public final LinearLayout llMineYinsi;
    public final LinearLayout llMineTiaokuan;
    public final LinearLayout llGxh;
    public final Switch stGxh;
    public final FrameLayout container;

    /**
     * MainActivityTest clicks the four ll_mine rows to open feedback, about, privacy and agreement
     * screens. It also expects ll_gxh to be hidden when the channel is "huawei".
     */
    public FraMainMyBinding(View root) {
        this.root = root;
        llMineMessage = root.findViewById(R.id.ll_mine_message);
        llMineAboutUs = root.findViewById(R.id.ll_mine_about_us);
        llMineYinsi = root.findViewById(R.id.ll_mine_yinsi);
        llMineTiaokuan = root.findViewById(R.id.ll_mine_tiaokuan);
        llGxh = root.findViewById(R.id.ll_gxh);
        stGxh = root.findViewById(R.id.st_gxh);
        container = root.findViewById(R.id.container);
    }
}
