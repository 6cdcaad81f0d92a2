/*
 * Handles WebView load failures for ITVActivity by hiding the web view, marking an error and
 * showing a dialog that must be answered. Choosing retry reloads the activity's default page, and
 * choosing exit finishes the activity.
 */
package air.ITVMobilePlayer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ITVWebViewClient extends WebViewClient {

  private static final String TAG = ITVWebViewClient.class.getSimpleName();

  private final ITVActivity mActivity;
  private final WebView mWebView;
  /**
   * Set when a load error arrives and cleared just before a retry.
   */
  private boolean mErrorReceived = false;

  ITVWebViewClient(ITVActivity activity, WebView webView) {
    mActivity = activity;
    mWebView = webView;
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    Log.d(TAG, "onReceivedError: errorCode=" + errorCode + ", description=" + description);

    // The web view is hidden here and not made visible again in this class.
    mWebView.setVisibility(View.GONE);
    mErrorReceived = true;

    // The WebView's error description is substituted into the error_message resource with
    // String.format.
    String errorMessage = String.format(mActivity.getString(R.string.error_message), description);
    new AlertDialog.Builder(mActivity, R.style.ErrorTheme)
        .setMessage(errorMessage)
        .setCancelable(false)
        .setPositiveButton(
            R.string.error_retry,
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                // Cleared before reloading, so a failure during the retry sets it again through
                // this method.
                mErrorReceived = false;
                mActivity.loadPageDefault();
              }
            })
        .setNegativeButton(
            R.string.error_exit,
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                mActivity.finish();
              }
            })
        .show();
  }
}
