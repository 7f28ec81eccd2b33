/*
 * A WebView page with a back button that closes it.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * Shows the page saved as "myUrl".
 */
public class UrlActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_url;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        WebView webView = findViewById(R.id.webView);
        // With a WebViewClient set, followed links load inside this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(PreferenceUtil.getString("myUrl", ""));
        addClick(new int[]{R.id.tv_back}, view -> finish());
    }
}
