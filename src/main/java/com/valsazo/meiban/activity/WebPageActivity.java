/*
 * Loads the URL in the intent's "data" extra into a WebView with JavaScript on. When the "title"
 * extra is non-zero, it is used as the string resource for the title.
 */
package com.valsazo.meiban.activity;

import android.content.Intent;
import android.webkit.WebView;

public class WebPageActivity extends BaseActivity {

    WebView webView;

    public void initWebView() {
        Intent intent = getIntent();
        if (intent.getIntExtra("title", 0) != 0) {
            setTitleRes(intent.getIntExtra("title", 0));
        }
        webView.loadUrl(intent.getStringExtra("data"));
        webView.getSettings().setJavaScriptEnabled(true);
    }
}
