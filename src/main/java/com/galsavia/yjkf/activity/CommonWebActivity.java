/*
 * Shows a page in a WebView with JavaScript and DOM storage enabled, loading either a URL or an
 * HTML string from the intent bundle. When the kangaroo flag is set, back first steps through the
 * WebView's history. The WebView is destroyed along with the activity.
 */
package com.galsavia.yjkf.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galsavia.yjkf.R;

/**
 * 通用网页：key_title为标题，data为网址（不是网址时按HTML内容显示）；
 * kangaroo为true时（MyKangarooListActivity打开的缴费页）返回先在网页内后退
 */
public class CommonWebActivity extends BaseActivity {

    private WebView webView;
    private boolean kangaroo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        initView();
    }

    @Override
    public void initView() {
        webView = (WebView) findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        Bundle bundle = getIntentData();
        // Without a bundle, the page stays blank and the title unset.
        if (bundle == null) {
            return;
        }
        setTitle(bundle.getString("key_title"));
        kangaroo = bundle.getBoolean("kangaroo", false);
        String data = bundle.getString("data", "");
        if (data.startsWith("http://") || data.startsWith("https://")) {
            webView.loadUrl(data);
        } else {
            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onTopLeftClick() {
        // The top bar's back button takes the same path as the system back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (kangaroo && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView here frees it when the screen closes.
        webView.destroy();
        super.onDestroy();
    }
}
