// Stand-in for the maker's base library (com.viterbi.common), which is not served: only what this app calls.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.viterbi.common.R;

/**
 * First-run privacy consent: a text with links to the privacy policy and the user agreement, and
 * the buttons to agree or disagree. It cannot be cancelled; a button closes it.
 */
public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, final Callback callback) {
        super(context);
        setContentView(R.layout.base_dialog_permissions);
        setCancelable(false);
        String text = context.getString(R.string.base_permissions_text);
        SpannableString spannable = new SpannableString(text);
        link(spannable, text, "《隐私政策》", new Runnable() {
            @Override
            public void run() {
                callback.onYinsi();
            }
        });
        link(spannable, text, "《用户协议》", new Runnable() {
            @Override
            public void run() {
                callback.onXieyi();
            }
        });
        TextView message = findViewById(R.id.base_permissions_text);
        message.setText(spannable);
        message.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.base_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.onYes();
            }
        });
        findViewById(R.id.base_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.onNo();
            }
        });
    }

    private static void link(SpannableString spannable, String text, String words, final Runnable action) {
        int start = text.indexOf(words);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.run();
            }
        }, start, start + words.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
