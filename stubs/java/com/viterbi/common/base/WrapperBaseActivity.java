// Stand-in for the maker's base library (com.viterbi.common), which is not served: only what this app calls.
package com.viterbi.common.base;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.viterbi.common.R;

/**
 * A BaseActivity whose content sits under a bar with a back button and a title.
 */
public abstract class WrapperBaseActivity<VB, P extends BasePresenter> extends BaseActivity<VB, P> {

    private View toolBar;

    @Override
    public void setContentView(View view) {
        LinearLayout wrapper = (LinearLayout) getLayoutInflater().inflate(R.layout.base_wrapper, null);
        wrapper.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        toolBar = wrapper.findViewById(R.id.base_tool_bar);
        super.setContentView(wrapper);
    }

    public void initToolBar(String title) {
        ((TextView) toolBar.findViewById(R.id.base_title)).setText(title);
        Button back = toolBar.findViewById(R.id.base_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public View getToolBar() {
        return toolBar;
    }
}
