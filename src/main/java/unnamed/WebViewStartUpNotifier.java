/*
 * Runnable that reports a finished WebView start-up by passing the captured result to the
 * callback's onSuccess when it runs.
 */
package unnamed;

import android.net.Uri;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

public final class WebViewStartUpNotifier implements Runnable {
    public final WebViewCompat.WebViewStartUpCallback callback;
    public final WebViewStartUpResult result;

    public WebViewStartUpNotifier(WebViewCompat.WebViewStartUpCallback webViewStartUpCallback, WebViewStartUpResult webViewStartUpResult) {
        this.callback = webViewStartUpCallback;
        this.result = webViewStartUpResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Uri uri = WebViewCompat.a;
        // onSuccess runs on whichever thread runs this Runnable.
        this.callback.onSuccess(this.result);
    }
}
