// Stand-in for the maker's base library (com.viterbi.common), which is not served: only what this app calls.
package com.viterbi.common.baseUi;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.viterbi.common.R;
import com.viterbi.common.base.WrapperBaseActivity;

/**
 * The app's icon, name and version, as its package gives them.
 */
public class AboutActivity extends WrapperBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.base_activity_about);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.base_about));
        PackageManager packageManager = getPackageManager();
        ApplicationInfo info = getApplicationInfo();
        ((ImageView) findViewById(R.id.base_icon)).setImageDrawable(info.loadIcon(packageManager));
        ((TextView) findViewById(R.id.base_app_name)).setText(info.loadLabel(packageManager));
        try {
            String version = packageManager.getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.base_version)).setText(getString(R.string.base_version, version));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
