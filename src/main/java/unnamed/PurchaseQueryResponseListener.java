/*
 * Receives the result of a Play Billing purchase query and publishes it as a PurchaseDetail on the
 * billing client's purchaseState flow. A non-zero response code publishes an Error carrying the
 * debug message and logs the whole result. A success with purchases maps each one to a
 * GooglePurchaseDetailContent and publishes a PurchaseList. A success with no purchases publishes
 * Empty. Each call sets the flow at most once.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.valbelio.itvplayer.core.domain.billing.GooglePurchaseDetailContent;
import com.valbelio.itvplayer.core.domain.billing.PurchaseDetail;
import com.valbelio.itvplayer.data.billing.GoogleBillingClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PurchaseQueryResponseListener implements PurchasesResponseListener {
    public final GoogleBillingClient billingClient;

    public PurchaseQueryResponseListener(GoogleBillingClient googleBillingClient) {
        this.billingClient = googleBillingClient;
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        String obfuscatedAccountId;
        MutableStateFlow<PurchaseDetail> mutableStateFlow = this.billingClient.purchaseState;
        GoogleBillingClient.Companion companion = GoogleBillingClient.Companion;
        // getClass() on both arguments throws NullPointerException for null input before any state
        // is changed.
        billingResult.getClass();
        list.getClass();
        // Only response code 0 counts as success; every other code, positive or negative, takes
        // the error path.
        if (billingResult.getResponseCode() != 0) {
            // requireNonNull makes a null debug message throw before the flow is updated or the
            // log is written.
            mutableStateFlow.setValue(new PurchaseDetail.Error(Objects.requireNonNull(billingResult.getDebugMessage())));
            String debugMessage = billingResult.getDebugMessage();
            Log.e("BillingClientWrapper", "debug error: " + debugMessage + " code:  " + billingResult.getResponseCode() + " res: " + billingResult);
            return;
        }
        if (!list.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            for (Purchase purchase : list) {
                // Original JSON, purchase token and product list must be non-null, or
                // requireNonNull throws and nothing is published for the whole response. The order
                // id may be null.
                String originalJson = Objects.requireNonNull(purchase.getOriginalJson());
                String orderId = purchase.getOrderId();
                String purchaseToken = Objects.requireNonNull(purchase.getPurchaseToken());
                List<String> products = Objects.requireNonNull(purchase.getProducts());
                AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
                // A purchase without account identifiers gets a null account id instead of
                // failing.
                if (accountIdentifiers == null) {
                    obfuscatedAccountId = null;
                } else {
                    obfuscatedAccountId = accountIdentifiers.getObfuscatedAccountId();
                }
                arrayList.add(new GooglePurchaseDetailContent(originalJson, orderId, purchaseToken, products, obfuscatedAccountId, purchase.isAcknowledged()));
            }
            // The list is published as one value after the loop, so observers never see a partly
            // built list.
            mutableStateFlow.setValue(new PurchaseDetail.PurchaseList(arrayList));
            return;
        }
        // Reached only for a successful query that returned no purchases.
        mutableStateFlow.setValue(PurchaseDetail.Empty.INSTANCE);
    }
}
