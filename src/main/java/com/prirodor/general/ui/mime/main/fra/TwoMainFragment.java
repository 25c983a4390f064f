/*
 * Shows a fixed web page inside a tab. initView first configures the WebView and then loads the
 * page, so the first load already runs with these settings and this link handling. The lifecycle
 * callbacks pass pause and resume through to the WebView and destroy it on teardown. goBack lets
 * the host route the back key into the page history. Links that start with tel: go to the system
 * as an ACTION_VIEW intent, and any other link loads in the same WebView.
 */
package com.prirodor.general.ui.mime.main.fra;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prirodor.general.R;
import com.prirodor.general.databinding.FraMainTwoBinding;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    /**
     * Creates the fragment with no arguments; all setup waits until initView.
     */
    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }

    @Override
    public void initView() {
        // Settings and the WebViewClient must be in place before loadUrl, or the first page would
        // load without JavaScript, DOM storage and the tel: handling.
        initWebView();
        binding.webView.loadUrl("https://getsimnum.caict.ac.cn/m/#/");
        // Passes the host activity and binding.container to the event manager's banner call once
        // the page load has been started.
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void onDestroy() {
        // Child views are removed before destroy, and both happen before super.onDestroy while
        // binding is still in use here.
        if (binding.webView != null) {
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.webView != null) {
            // Resumes the processing that onPause stopped, so a page left in the background picks
            // up again.
            binding.webView.onResume();
        }
        // Runs on every resume, so each return to this tab records the tab-2 event again.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.webView != null) {
            // Pauses the WebView's processing while the fragment is not visible.
            binding.webView.onPause();
            binding.webView.getSettings().setLightTouchEnabled(false);
        }
    }

    /**
     * Returns true only for the back key when the WebView has history, and then steps back one
     * page. For example, after one link tap the first back press returns to the start page and
     * yields true, while the second yields false so the caller handles back itself.
     */
    public boolean goBack(int keyCode) {
        //导航后退
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }

        return false;
    }


    private void initWebView() {
        binding.webView.setScrollbarFadingEnabled(true);
        binding.webView.requestFocus();
        binding.webView.setFocusable(true);

        binding.webView.setHorizontalScrollBarEnabled(false);//隐藏水平滚动条
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//去掉滚动条占位

        WebSettings webSettings = binding.webView.getSettings();
        //字体大小
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        //启用javascript
        webSettings.setJavaScriptEnabled(true);
        //设置编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        //禁止访问本地文件
        webSettings.setAllowFileAccess(false);
        // Wide viewport lets the page's viewport meta tag set the layout width, and overview mode
        // zooms out to fit that width on screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // LOAD_NO_CACHE fetches each resource from the network on every load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview中缓存
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //启用定位
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);

        // This client decides where every link tapped inside the page is opened.
        binding.webView.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        //电话链接交由系统处理，其余链接在当前webview中打开
                        if (url.startsWith("tel:")) {
                            // A tel: URL is handed to whatever activity handles ACTION_VIEW for
                            // it, and nothing loads in the WebView.
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(url));
                            startActivity(intent);
                        } else {
                            // Any other URL is loaded explicitly in the same view; because the
                            // method returns true, the WebView never navigates on its own.
                            view.loadUrl(url);
                        }
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Adds nothing beyond the default handling of a finished page.
                        super.onPageFinished(view, url);
                    }
                }
        );
    }


}
