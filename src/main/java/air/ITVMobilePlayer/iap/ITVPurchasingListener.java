/*
 * Receives the four asynchronous result callbacks from the Amazon in-app purchasing service, logs
 * each one as a Firebase Analytics event, and passes it on to the web page held in the WebView.
 * Every callback takes the same path: it copies the status and request id into a Bundle and
 * branches on the request status. It then builds an IapResponse, using a handle helper for
 * successful product, purchase and purchase-update results, or UNKNOWN for statuses it does not
 * list. Finally it serialises that response to a JSON string and calls the matching on...Response
 * function on the page's window object named by JavascriptBridgeIAP.INTERFACE_NAME. The WebView is
 * the only shared state, and it also supplies the Context for analytics.
 */
package air.ITVMobilePlayer.iap;

import android.os.Bundle;
import android.webkit.WebView;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserDataResponse;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance answers every request. The page can pair a reply with the request id string that
 * the JavascriptBridgeIAP call returned, because each reply echoes that id, except UNKNOWN ones.
 */
public class ITVPurchasingListener implements PurchasingListener {


    /**
     * The page that receives every reply; its Context is also used for analytics logging, so it
     * must stay non-null for the listener's lifetime.
     */
    private final WebView mWebView;

    public ITVPurchasingListener(WebView webView) {
        mWebView = webView;
    }

    @Override
    public void onUserDataResponse(UserDataResponse userDataResponse) {
        Bundle bundle = new Bundle();
        bundle.putString("request_id", userDataResponse.getRequestId().toString());
        UserDataResponse.RequestStatus status = userDataResponse.getRequestStatus();
        bundle.putString("request_status", status.toString());
        // The userId is logged only when user data is present, so a failed request still logs its
        // status and request id.
        if (userDataResponse.getUserData() != null) {
            bundle.putString("userId", userDataResponse.getUserData().getUserId());
        }
        logFirebaseEvent("user_data_response", bundle);

        String js = null;
        // SUCCESSFUL attaches the user data JSON. FAILED and NOT_SUPPORTED share one message but
        // keep their own status string. Any other value falls to UNKNOWN, which carries no request
        // id.
        switch (userDataResponse.getRequestStatus()) {
            case SUCCESSFUL:
                IapResponse response = new IapResponse(status.toString());
                response.withRequestId(userDataResponse.getRequestId().toString());
                response.withData(userDataResponse.getUserData().toJSON());
                js = response.toString();
                break;
            case FAILED:
            case NOT_SUPPORTED:
                response = new IapResponse(status.toString());
                response.withErrorMessage("failed to retrieve user data");
                response.withRequestId(userDataResponse.getRequestId().toString());
                js = response.toString();
                break;
            default:
                js = UNKNOWN("failed to retrieve user data").toString();
                break;
        }

        // The JSON is passed to the page as a properly quoted JS string literal
        mWebView.evaluateJavascript("javascript:"
                + "window." + JavascriptBridgeIAP.INTERFACE_NAME + ".onUserDataResponse(" + JSONObject.quote(js) + ");", null);
    }

    @Override
    public void onProductDataResponse(ProductDataResponse productDataResponse) {
        Bundle bundle = new Bundle();
        bundle.putString("request_id", productDataResponse.getRequestId().toString());
        ProductDataResponse.RequestStatus status = productDataResponse.getRequestStatus();
        bundle.putString("request_status", status.toString());
        logFirebaseEvent("product_data_response", bundle);
        String js = null;
        switch (productDataResponse.getRequestStatus()) {
            case SUCCESSFUL:
                // Successful results go through handleProductDataResponse, which can itself return
                // an UNKNOWN response if building the JSON throws.
                js = handleProductDataResponse(productDataResponse).toString();
                break;
            case FAILED:
            case NOT_SUPPORTED:
                IapResponse response = new IapResponse(productDataResponse.getRequestStatus().toString());
                response.withErrorMessage("failed to retrieve product data");
                response.withRequestId(productDataResponse.getRequestId().toString());
                js = response.toString();
                break;
            default:
                js = UNKNOWN("failed to retrieve product data").toString();
                break;
        }

        // As with the user-data reply, the page receives a single quoted string argument holding
        // the serialised JSON, not an object.
        mWebView.evaluateJavascript("javascript:"
                + "window." + JavascriptBridgeIAP.INTERFACE_NAME + ".onProductDataResponse(" + JSONObject.quote(js) + ");", null);
    }

    @Override
    public void onPurchaseResponse(PurchaseResponse purchaseResponse) {
        Bundle bundle = new Bundle();
        PurchaseResponse.RequestStatus status = purchaseResponse.getRequestStatus();
        bundle.putString("request_status", status.toString());
        bundle.putString("request_id", purchaseResponse.getRequestId().toString());
        String js = null;
        switch (purchaseResponse.getRequestStatus()) {
            case SUCCESSFUL:
                // The receipt id and SKU are added to the analytics bundle only when a receipt
                // came back.
                Receipt receipt = purchaseResponse.getReceipt();
                if (purchaseResponse.getReceipt() != null) {
                    bundle.putString("receiptId", receipt.getReceiptId());
                    bundle.putString("sku", receipt.getSku());
                }
                js = handlePurchaseResponse(purchaseResponse).toString();
                break;
            case FAILED:
            case NOT_SUPPORTED:
            // INVALID_SKU and ALREADY_PURCHASED get the same message as FAILED; only the status
            // string lets the page tell these cases apart.
            case INVALID_SKU:
            case ALREADY_PURCHASED:
                IapResponse response = new IapResponse(purchaseResponse.getRequestStatus().toString());
                response.withErrorMessage("failed to complete purchase");
                response.withRequestId(purchaseResponse.getRequestId().toString());
                js = response.toString();
                break;
            default:
                js = UNKNOWN("failed to complete purchase").toString();
                break;
        }
        // Logging happens after the switch, so the receiptId and sku added in the SUCCESSFUL
        // branch are part of the event.
        logFirebaseEvent("purchase_response", bundle);
        mWebView.evaluateJavascript("javascript:"
                + "window." + JavascriptBridgeIAP.INTERFACE_NAME + ".onPurchaseResponse(" + JSONObject.quote(js) + ");", null);
    }

    @Override
    public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse purchaseUpdatesResponse) {
        Bundle bundle = new Bundle();
        PurchaseUpdatesResponse.RequestStatus status = purchaseUpdatesResponse.getRequestStatus();
        bundle.putString("request_status", status.toString());
        bundle.putString("request_id", purchaseUpdatesResponse.getRequestId().toString());
        String js = null;
        switch (purchaseUpdatesResponse.getRequestStatus()) {
            case SUCCESSFUL:
                IapResponse response = new IapResponse(purchaseUpdatesResponse.getRequestStatus().toString());
                response.withRequestId(purchaseUpdatesResponse.getRequestId().toString());
                response.withData(purchaseUpdatesResponse.getUserData().toJSON());
                js = handlePurchaseUpdatesResponse(purchaseUpdatesResponse).toString();
                break;
            case FAILED:
            case NOT_SUPPORTED:
                response = new IapResponse(purchaseUpdatesResponse.getRequestStatus().toString());
                response.withRequestId(purchaseUpdatesResponse.getRequestId().toString());
                response.withErrorMessage("failed to retrieve purchase updates");
                js = response.toString();
                break;
            default:
                js = UNKNOWN("failed to fetch purchase updates").toString();
                break;
        }
        logFirebaseEvent("purchase_update_response", bundle);
        mWebView.evaluateJavascript("javascript:"
                + "window." + JavascriptBridgeIAP.INTERFACE_NAME + ".onPurchaseUpdatesResponse(" + JSONObject.quote(js) + ");", null);
    }

    /**
     * Builds data with userData and receipt keys. An absent part becomes an empty string rather
     * than null, because JSONObject.put with a null value removes the key instead of storing it,
     * so the page always sees both keys.
     */
    private IapResponse handlePurchaseResponse(PurchaseResponse purchaseResponse) {
        try {
            JSONObject data = new JSONObject();
            data.put("userData", purchaseResponse.getUserData() != null ? purchaseResponse.getUserData().toJSON() : "");
            data.put("receipt", purchaseResponse.getReceipt() != null ? receiptToJson(purchaseResponse.getReceipt()) : "");
            IapResponse response = new IapResponse(purchaseResponse.getRequestStatus().toString());
            response.withRequestId(purchaseResponse.getRequestId().toString());
            response.withData(data);
            return response;
        } catch (JSONException e) {
            // A JSON failure is reported as UNKNOWN carrying the exception message, and the
            // request id is dropped.
            return UNKNOWN(e.getMessage());
        }
    }

    /**
     * Produces data with unavailableSkus, an array or "" when the set is null, and productData.
     * productData maps each key of the product map to that product's own JSON, and is an empty
     * object, never "", when there are no products.
     */
    private IapResponse handleProductDataResponse(ProductDataResponse productDataResponse) {
        try {
            JSONObject data = new JSONObject();
            data.put("unavailableSkus", productDataResponse.getUnavailableSkus() != null ? new JSONArray(productDataResponse.getUnavailableSkus()) : "");
            JSONObject productData = new JSONObject();
            if (productDataResponse.getProductData() != null) {
                for (String key : productDataResponse.getProductData().keySet()) {
                    Product product = productDataResponse.getProductData().get(key);
                    productData.put(key, product.toJSON());
                }
            }
            data.put("productData", productData);
            IapResponse response = new IapResponse(productDataResponse.getRequestStatus().toString());
            response.withRequestId(productDataResponse.getRequestId().toString());
            response.withData(data);
            return response;
        } catch (JSONException e) {
            return UNKNOWN(e.getMessage());
        }
    }

    /**
     * Collects every receipt through receiptToJson into one array, which is empty when the
     * response has none. It passes hasMore through so the page knows whether another
     * purchase-updates request is needed for the rest.
     */
    private IapResponse handlePurchaseUpdatesResponse(PurchaseUpdatesResponse purchaseUpdatesResponse) {
        try {
            JSONObject data = new JSONObject();
            data.put("userData", purchaseUpdatesResponse.getUserData() != null ? purchaseUpdatesResponse.getUserData().toJSON() : "");
            JSONArray receipts = new JSONArray();
            if (purchaseUpdatesResponse.getReceipts() != null) {
                for (Receipt r : purchaseUpdatesResponse.getReceipts()) {
                    receipts.put(receiptToJson(r));
                }
            }
            data.put("receipts", receipts);
            data.put("hasMore", purchaseUpdatesResponse.hasMore());
            IapResponse response = new IapResponse(purchaseUpdatesResponse.getRequestStatus().toString());
            response.withRequestId(purchaseUpdatesResponse.getRequestId().toString());
            response.withData(data);
            return response;
        } catch (JSONException e) {
            return UNKNOWN(e.getMessage());
        }
    }

    /**
     * Flattens a receipt into five keys. Dates become their getTime() values, or "" when absent,
     * and endDate is taken from the cancel date; for example, a receipt that was never cancelled
     * gets endDate "".
     */
    private JSONObject receiptToJson(Receipt receipt) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("receiptId", receipt.getReceiptId());
        o.put("sku", receipt.getSku());
        o.put("itemType", receipt.getProductType());
        o.put("purchaseDate", receipt.getPurchaseDate() != null ? receipt.getPurchaseDate().getTime() : "");
        o.put("endDate", receipt.getCancelDate() != null ? receipt.getCancelDate().getTime() : "");
        return o;
    }

    /**
     * Builds a reply with no request id or data. For example, UNKNOWN("x") serialises to requestId
     * "", requestStatus "UNKNOWN" and error "x", with no data key.
     */
    private IapResponse UNKNOWN(String errorMessage) {
        IapResponse response = new IapResponse("UNKNOWN");
        response.withErrorMessage(errorMessage);
        return response;
    }

    /**
     * Looks up the analytics instance from the WebView's Context on every call. The method is
     * protected, so a subclass can override the logging.
     */
    protected void logFirebaseEvent(String event, Bundle bundle) {
        FirebaseAnalytics.getInstance(mWebView.getContext()).logEvent(event, bundle);
    }
}
