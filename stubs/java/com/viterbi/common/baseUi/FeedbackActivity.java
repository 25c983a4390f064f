// Stand-in for the maker's base library (com.viterbi.common), which is not served: only what this app calls.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.viterbi.common.R;
import com.viterbi.common.base.WrapperBaseActivity;

/**
 * Takes a line of feedback. There is no feedback server here: the text is kept on the device, in
 * the preferences "base_feedback", as the outbox.
 */
public class FeedbackActivity extends WrapperBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.base_activity_feedback);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.base_feedback));
    }

    @Override
    public void bindEvent() {
        findViewById(R.id.base_submit).setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        String text = ((EditText) findViewById(R.id.base_feedback_input)).getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.base_feedback_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        getSharedPreferences("base_feedback", MODE_PRIVATE).edit()
                .putString(String.valueOf(System.currentTimeMillis()), text).apply();
        Toast.makeText(this, R.string.base_feedback_thanks, Toast.LENGTH_SHORT).show();
        finish();
    }
}
