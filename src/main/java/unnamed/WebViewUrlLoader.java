/*
 * Loads the captured URL into the captured WebView when run, so the load can be posted to the
 * WebView's thread.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewUrlLoader implements Runnable {
    public final WebView webView;
    public final String url;

    public WebViewUrlLoader(final WebView webView, final String url) {
        super();
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run() {
        this.webView.loadUrl(this.url);
    }
}
