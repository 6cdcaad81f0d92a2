/*
 * Exposes two methods to JavaScript running in a WebView. One is called when the web app reports
 * it has loaded; it hides the native loading overlay and reports the activity as fully drawn. The
 * other returns the cid kept in shared preferences. The WebView and the overlay must be supplied
 * through the setters first, because without a WebView onApplicationLoaded does nothing. The
 * constructor stores itself in the static instance field, so the object built last is the one
 * reachable there.
 */
package air.ITVMobilePlayer.data.javascriptbridge;

import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import javax.inject.Inject;

public class JavascriptBridgeGeneralInfo {
    public static final String INTERFACE_NAME = "AmazonFireTvBridgeGeneralInfoAPI";
    public static JavascriptBridgeGeneralInfo instance;
    private WebView webView;
    private FrameLayout loadingScreen;
    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;

    @Inject
    public JavascriptBridgeGeneralInfo() {
        instance = this;
    }

    @JavascriptInterface
    public void onApplicationLoaded() {
        if (webView != null) {
            hideLoadingScreenIfVisible();
            // The cast needs the WebView to have been created with an Activity context; any other
            // Context throws ClassCastException here.
            Activity activity = (Activity) webView.getContext();
            if (activity != null) {
                // A SecurityException from reportFullyDrawn is ignored, so the JavaScript call
                // still returns normally.
                try {
                    activity.reportFullyDrawn();
                } catch (SecurityException undocumentedSecurityException) {
                }
            }
        }
    }

    @JavascriptInterface
    public String getCid() {
        return sharedPreferencesHelper.getCid();
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void setLoadingScreen(FrameLayout loadingScreen) {
        this.loadingScreen = loadingScreen;
    }

    private void hideLoadingScreenIfVisible() {
        if (webView != null && loadingScreen != null &&  loadingScreen.getVisibility() == View.VISIBLE) {
            // JavascriptInterface methods run off the main thread, so the visibility change is
            // posted to the main looper and runs 120 ms later.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> loadingScreen.setVisibility(View.GONE), 120);
        }
    }
}
