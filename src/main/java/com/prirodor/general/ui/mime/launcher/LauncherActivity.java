/*
 * Launch screen that waits about two seconds with a three-tick countdown and then checks whether
 * privacy consent was already stored. Without consent it shows a consent dialog. With consent it
 * goes straight to the presenter's permission-dependent setup. toMain, the view-contract callback,
 * initializes VTBCore, and only after that finishes does it run the splash event and open
 * MainActivity. The countdown's Disposable is the one piece of state shared between onCreate and
 * onDestroy.
 */
package com.prirodor.general.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prirodor.general.R;
import com.prirodor.general.common.App;
import com.prirodor.general.databinding.ActivityLauncherBinding;
import com.prirodor.general.ui.mime.main.MainActivity;
import com.viterbi.basecore.VTBCore;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {

    /**
     * Assigned in onSubscribe, which runs synchronously during subscribe, so it is already set by
     * the time onDestroy can run.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));

        // 创建一个每隔一秒自增的事件，通过计数的方式
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                // 将自增次数转换为 2，1，0 这样的倒计时顺序
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        // Ticks 0, 1, 2 become 2, 1, 0. onNext ignores these values, so only the
                        // completion timing matters.
                        return 2 - aLong.intValue();
                    }
                })
                .take(3) // 共 3 次事件，结束后进行权限检查
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Integer aInteger) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Runs once, on the main thread because of observeOn, after the third
                        // tick.
                        permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Leaving before the countdown ends stops it, so no dialog shows on a finished screen.
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void initView() {

    }

    private void permissionsCheck() {
        // The early return keeps setup from starting until the user chooses in the dialog.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
            return;
        }
        presenter.initWithPermissions();
    }


    private void start() {
        // The splash event renders into binding.container; navigation waits for its finish
        // callback.
        VTBEventMgr.getInstance().statEventSplash(this,binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher, so Back from the main screen does not return
                // here.
                finish();
            }
        });
    }

    private void showPermissionsDialog() {
        new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Order on accept: start third-party SDKs, run the presenter's setup, then persist
                // consent so later launches skip the dialog.
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining exits the app instead of continuing without consent.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The privacy page also receives the channel; the agreement page below gets the
                // same extras without it.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "一号通查");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "一号通查");
                startActivity(intent);
            }
        }).show();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void toMain() {
        // start() is deferred to the init callback, so the splash event only runs on an
        // initialized core.
        VTBCore.init(this , App.viterbi_app_channel, new VTBCore.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
