/*
 * Fragment showing the fra_exhibition layout, created through newInstance, which stores a type
 * string in its arguments. That string is read back when the layout id is requested.
 */
package com.prirodor.general.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import com.prirodor.general.R;
import com.viterbi.common.base.BaseFragment;

public class ExhibitionFragment extends BaseFragment {
    private String type;


    public static ExhibitionFragment newInstance(String type) {
        ExhibitionFragment fragment = new ExhibitionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        // Assumes creation through newInstance; a fragment built without arguments gets null from
        // getArguments() here.
        type = getArguments().getString("type");
        return R.layout.fra_exhibition;
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
