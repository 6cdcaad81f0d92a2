/*
 * Static helper that lets a WebView's settings darken web content algorithmically.
 */
package unnamed;

import android.webkit.WebSettings;

public final class WebViewDarkModeHelper {
    public static void enableAlgorithmicDarkening(WebSettings webSettings) {
        webSettings.setAlgorithmicDarkeningAllowed(true);
    }
}
