/*
 * Exposes the main screen's pager and its three tab buttons as fields found once from the inflated
 * root.
 */
package com.prirodor.general.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.prirodor.general.R;

/**
 * The views of layout activity_main, by id.
 */
public class ActivityMainBinding {
    public final View root;
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbMy;

    /**
     * MainActivityTest expects rb_one, rb_two and rb_my to match pages 0, 1 and 2 of main_page.
     */
    public ActivityMainBinding(View root) {
        this.root = root;
        mainPage = root.findViewById(R.id.main_page);
        rbOne = root.findViewById(R.id.rb_one);
        rbTwo = root.findViewById(R.id.rb_two);
        rbMy = root.findViewById(R.id.rb_my);
    }
}
