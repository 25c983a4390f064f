/*
 * Main screen hosting three tab fragments in a ViewPager2, with three radio buttons kept in step
 * with the visible page in both directions. Paging checks the matching button while its listener
 * is detached, and checking a button moves the pager, so neither direction re-triggers the other.
 * Back presses go first to the second tab's fragment. show() lets a fragment switch to that tab.
 */
package com.prirodor.general.ui.mime.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.prirodor.general.R;
import com.prirodor.general.databinding.ActivityMainBinding;
import com.prirodor.general.ui.adapter.MainPager2Adapter;
import com.prirodor.general.ui.mime.main.fra.MyMainFragment;
import com.prirodor.general.ui.mime.main.fra.OneMainFragment;
import com.prirodor.general.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {
    /**
     * Index order must match mFragmentList, because onPageSelected looks a button up by page
     * position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MyMainFragment myFra;

    @Override
    public void bindEvent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        // With three pages and a limit of 3, every tab stays created once built.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton button = radiobuttons.get(position);
                // Detaching first stops setChecked from calling the listener and issuing a
                // redundant setCurrentItem.
                button.setOnCheckedChangeListener(null);
                button.setChecked(true);
                button.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        VTBEventMgr.getInstance().statEventFirst(this);

    }


    /**
     * Reacts only when a button becomes checked, ignoring uncheck events. It maps rb_one, rb_two
     * and rb_my to pages 0, 1 and 2.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (b) {
                switch (compoundButton.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(2);
                        break;
                }
            }
        }
    };

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void networkstateChange(boolean isNetwork) {

    }

    /**
     * While the web tab shows, Back steps its page back first.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // goBack receives the key code, so the fragment decides which keys it handles. A true
        // result consumes the event; otherwise default handling runs.
        if (binding.mainPage.getCurrentItem() == 1 && twoFra.goBack(keyCode)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void show(){
        // Checking rbTwo fires the listener, which moves the pager to page 1. onPageSelected then
        // re-checks the same button with its listener detached.
        binding.rbTwo.setChecked(true);
    }
}
