package air.ITVMobilePlayer.iap;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Set;

/**
 * Methods exposed to the page's JavaScript. The request methods only start an Amazon IAP request
 * and return its id. The result arrives later through the listener's matching callback.
 */
public class JavascriptBridgeIAP {

    public static final String INTERFACE_NAME = "AmazonFireTvBridgeIAP";
    private Set<String> skus;
    private Context context;

    public JavascriptBridgeIAP(Context context, Set<String> skus) {
        this.skus = skus;
        this.context = context;
    }
    /**
     * Method allowing the caller to request info about the current Amazon user.
     * @return the request id as a string.
     */
    @JavascriptInterface
    public String getUserData() {
        return PurchasingService.getUserData().toString();
    }

    /**
     * Method allowing the caller to request info about the available in-app items.
     * @return the request id as a string.
     */
    @JavascriptInterface
    public String getProductData() {
        // Asks only for the SKUs given to the constructor; the page cannot choose which products
        // are queried.
        return PurchasingService.getProductData(skus).toString();
    }

    @JavascriptInterface
    public String purchase(String sku) {
        Bundle bundle = new Bundle();
        bundle.putString("sku", sku);
        // Logged before the request is sent, so the event records the attempt, not its outcome.
        FirebaseAnalytics.getInstance(context).logEvent("purchase", bundle);
        return PurchasingService.purchase(sku).toString();
    }

    /**
     * Method allowing the caller to request info about prior User purchases.
     * @param resetStr pass 'false' to get updates since last sync. 'true' to reset entire sync state.
     * @return the request id as a string.
     */
    @JavascriptInterface
    public String getPurchaseUpdates(String resetStr) {
        // A String 'resetStr' is coming from the caller, and we need to convert it to a boolean here.
        boolean reset;
        // Matching ignores case. Any value other than "true" leaves reset false.
        switch (resetStr.toLowerCase()) {
            case "true":
                reset = true;
                break;
            case "false":
                reset = false;
            default:
                reset = false;
                break;
        }
        return PurchasingService.getPurchaseUpdates(reset).toString();
    }

    @JavascriptInterface
    public void notifyFulfillment(String receiptId, String fulfillmentResultStr) {
        // Any value other than "fulfilled" or "unavailable" (case ignored) leaves this null, and
        // the null is passed on to notifyFulfillment.
        FulfillmentResult fulfillmentResult = null;
        // A String 'fulfillmentResultStr' is coming from the caller, and we need to convert it here to one of the constants of FulfillmentResult type.
        switch (fulfillmentResultStr.toLowerCase()) {
            case "fulfilled":
                fulfillmentResult = FulfillmentResult.FULFILLED;
                break;
            case "unavailable":
                fulfillmentResult = FulfillmentResult.UNAVAILABLE;
                break;
            default:
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putString("receiptId", receiptId);
        // The event records the lowercased input string, not the mapped constant.
        bundle.putString("result", fulfillmentResultStr.toLowerCase());
        FirebaseAnalytics.getInstance(context).logEvent("notify_fulfillment", bundle);
        PurchasingService.notifyFulfillment(receiptId, fulfillmentResult);
    }

    /**
     * Redirects to the Amazon Appstore page of this app, if a handler for it exists.
     */
    @JavascriptInterface
    public void redirectToStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amzn://apps/android?p=air.ITVMobilePlayer"));
        // startActivity with an intent that no activity can handle throws
        // ActivityNotFoundException, hence this check.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    @JavascriptInterface
    public int getAndroidAppVersion() {
        // Fixed value handed to the page; it is not read from the package info.
        return 900000115;
    }
}
