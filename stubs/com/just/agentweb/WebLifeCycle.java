package com.just.agentweb;

// Stands in for AgentWeb's WebLifeCycle (not served here): passes the screen's pause, resume and
// destroy on to the WebView.

import android.webkit.WebView;

public class WebLifeCycle {
    private final WebView webView;

    WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        webView.destroy();
    }
}
