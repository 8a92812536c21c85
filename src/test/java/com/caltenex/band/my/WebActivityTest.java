/*
 * Robolectric tests of the web page screen opened from createIntent with a title and a page
 * address. They cover the title bar, loading the page, following the page's own title, going back
 * through web history before closing, and the length limit on received titles.
 */
package com.caltenex.band.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.caltenex.band.noise.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private static final String PAGE = "http://127.0.0.1:8123/guide.html";
    private WebActivity activity;
    private WebView webView;
    private TextView title;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(WebActivity.class,
                WebActivity.createIntent(RuntimeEnvironment.getApplication(), "Guide", PAGE)).setup().get();
        // The WebView is the first child of ll_web's first child, so it is reached by position.
        ViewGroup webParent = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.ll_web)).getChildAt(0);
        webView = (WebView) webParent.getChildAt(0);
        title = activity.findViewById(R.id.tv_title);
    }

    @Test
    public void showsThePageTitleAndGoesBackThroughItsHistory() {
        ShadowWebView page = shadowOf(webView);
        assertEquals("Guide", title.getText().toString());
        assertEquals(PAGE, page.getLastLoadedUrl());
        // The chrome client's title callback replaces the bar text with the page's title.
        page.getWebChromeClient().onReceivedTitle(webView, "Pairing");
        assertEquals("Pairing", title.getText().toString());
        // The page follows a link: Robolectric's WebView keeps history only when told.
        page.pushEntryToHistory(PAGE);
        page.pushEntryToHistory("http://127.0.0.1:8123/pairing.html");
        // With two history entries, back goes back in the page and leaves the activity open.
        activity.findViewById(R.id.iv_back).performClick();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // The first back used up the only earlier entry, so this back finishes the activity
        // instead.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void titlesOfTenOrMoreCharactersLeaveTheBarEmpty() {
        // Nine characters still fit, so the title is shown as received.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "123456789");
        assertEquals("123456789", title.getText().toString());
        // At ten characters the bar is emptied, not cut short or left on the old title.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "1234567890");
        assertEquals("", title.getText().toString());
    }
}
