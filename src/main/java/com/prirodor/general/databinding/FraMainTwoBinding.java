/*
 * Finds the web tab's WebView and container once from the inflated root.
 */
package com.prirodor.general.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.prirodor.general.R;

/**
 * The views of layout fra_main_two, by id.
 */
public class FraMainTwoBinding {
    public final View root;
    public final WebView webView;
    public final FrameLayout container;

    /**
     * MainActivityTest expects web_view to load the query page as soon as the main screen is set
     * up.
     */
    public FraMainTwoBinding(View root) {
        this.root = root;
        webView = root.findViewById(R.id.web_view);
        container = root.findViewById(R.id.container);
    }
}
