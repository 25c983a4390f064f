// Stand-in for the maker's base library (com.viterbi.common), which is not served: only what this app calls.
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.viterbi.common.R;
import com.viterbi.common.base.WrapperBaseActivity;

/**
 * Shows the privacy policy or the user agreement ("type"), naming the company and the app it is
 * given, and the release channel where one is given.
 */
public class UserPrivacyOrAgreementActivity extends WrapperBaseActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.base_activity_text);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        boolean privacy = PRIVACY.valueOf(intent.getStringExtra("type")) == PRIVACY.privacy;
        initToolBar(getString(privacy ? R.string.base_privacy_title : R.string.base_agreement_title));
        String text = getString(privacy ? R.string.base_privacy_text : R.string.base_agreement_text,
                intent.getStringExtra("replayCompanyName"), intent.getStringExtra("replayAppName"));
        String channel = intent.getStringExtra("channelType");
        if (channel != null) {
            text += "\n\n" + getString(R.string.base_channel, channel);
        }
        ((TextView) findViewById(R.id.base_text)).setText(text);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
