package com.just.agentweb;

// Stands in for AgentWeb's WebViewClient (not served here): android.webkit's, which keeps the
// links a page opens inside the WebView.

public class WebViewClient extends android.webkit.WebViewClient {
}
