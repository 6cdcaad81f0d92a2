// Stand-in for the Amazon WebView extensions (not served): keeps the engine options that the app hands
// over, as a device without the Amazon engine would ignore them.
package com.amazon.webview.extensions;

import java.util.ArrayList;
import java.util.List;

public final class WebViewExt {
    private static final List<String> engineOptions = new ArrayList<>();

    private WebViewExt() {
    }

    public static void setEngineOptions(List<String> options) {
        engineOptions.clear();
        engineOptions.addAll(options);
    }
}
