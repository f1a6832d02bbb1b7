package de.solrerel.elbphilharmonieorchester.bindings;

import android.app.Activity;
import android.webkit.WebView;

import de.solrerel.elbphilharmonieorchester.networking.UrlProvider;
import de.solrerel.elbphilharmonieorchester.util.FullScreenWebChromeClient;

/**
 * Static binding helpers for WebViews.
 */
public class WebViewBindings {

    /**
     * Shows an embedded video: the value is the HTML of the details entry (usually an iframe
     * wrapped by DetailsEntryIFramePresenter), loaded as a page with JavaScript, and the player's
     * fullscreen mode is shown through FullScreenWebChromeClient.
     *
     * @param webView instance
     * @param html    iframe HTML; null leaves the WebView as it is
     */
    public static void setVideoUrl(WebView webView, String html) {
        if (html == null) {
            return;
        }
        // Enabled on every call and left on for whatever the WebView loads later.
        webView.getSettings().setJavaScriptEnabled(true);
        // The chrome client needs the activity for its fullscreen dialog.
        if (webView.getContext() instanceof Activity) {
            webView.setWebChromeClient(new FullScreenWebChromeClient((Activity) webView.getContext()));
        }
        // The base URL from UrlProvider gives the page that origin and resolves relative URLs in
        // the HTML; no history URL is set.
        webView.loadDataWithBaseURL(UrlProvider.getBaseUrl(), html, "text/html", "UTF-8", null);
    }
}
