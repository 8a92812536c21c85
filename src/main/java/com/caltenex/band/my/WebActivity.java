/*
 * Shows a web page in an AgentWeb view placed inside ll_web, with the URL taken from the launching
 * intent. The title bar's back arrow and the system back key both step back through web history
 * before closing the screen. createIntent and createIntentWithTitleFlag build the extras it reads.
 * initViews sets up the title bar before the web view. The activity's pause, resume and destroy
 * calls are passed on to AgentWeb's web lifecycle. Subclasses can override onPageLoaded to act
 * when a page finishes at full progress.
 */
package com.caltenex.band.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltenex.band.my.databinding.ActivityWebBinding;
import com.caltenex.band.noise.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dravelio.dafit.module.common.baseui.BaseVBActivity;

public class WebActivity extends BaseVBActivity<ActivityWebBinding> {
    /**
     * This is assigned in initWebView during initViews. The back, pause, resume and destroy
     * methods use it without a null check, so they depend on initViews having run.
     */
    protected AgentWeb agentWeb;

    public static Intent createIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    /**
     * showWebTitle是否使用网页的标题
     */
    public static Intent createIntentWithTitleFlag(Context context, String title, String url, boolean showWebTitle) {
        // Only this builder sets is_show_web_title. Intents from createIntent leave it absent, and
        // the title callback then defaults it to true.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("is_show_web_title", showWebTitle);
        return intent;
    }

    private void initTitleBar() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getIntent().getStringExtra("title"));

        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setImageResource(R.drawable.selector_title_back);
        ivBack.setOnClickListener(this::onBackButtonClick);
    }

    private void onBackButtonClick(View sourceView) {
        onBackClicked();
    }

    private void initWebView() {
        LinearLayout contentLayout = findViewById(R.id.ll_web);
        String url = getIntent().getStringExtra("url");
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(contentLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // onPageLoaded runs only when the view reports progress 100, so a finish
                        // callback that arrives at lower progress does not trigger it.
                        if (view.getProgress() == 100) {
                            onPageLoaded();
                        }
                    }
                })
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        TextView tvTitle = findViewById(R.id.tv_title);
                        // 是否使用网页的标题
                        if (WebActivity.this.getIntent().getBooleanExtra("is_show_web_title", true)) {
                            // With the flag on, a title shorter than 10 characters replaces the
                            // intent's title and a longer one blanks the bar. For example, "Help"
                            // is shown, but "Privacy Policy" (14 characters) leaves the bar empty.
                            // With the flag off, the intent's title stays.
                            if (title.length() < 10) {
                                tvTitle.setText(title);
                            } else {
                                tvTitle.setText("");
                            }
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initTitleBar();
        initWebView();
    }

    @Override
    protected ActivityWebBinding createBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    protected void onPageLoaded() {
    }

    public void onBackClicked() {
        // back returns false when AgentWeb has no page to go back to, and only then does the
        // activity close.
        if (!agentWeb.back()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        onBackClicked();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // AgentWeb's web lifecycle gets the same pause, resume and destroy calls as the activity,
        // so its WebView follows the screen's state.
        agentWeb.getWebLifeCycle().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        agentWeb.getWebLifeCycle().onResume();
    }
}
