/*
 * Wraps the Play Billing client: it keeps one BillingClient connection, queries the single
 * "itvx.premium" subscription product, and launches purchase or upgrade flows for it. Every public
 * suspend call first runs connectIfNeeded, which suspends on startConnection callbacks through
 * connect. querySubscriptionDetails must run before subscribe or upgradeSubscription, because it
 * fills the productDetails cache those two read. Launching a flow only reports whether the sheet
 * opened. The purchase outcome arrives later in onPurchasesUpdated, which publishes it as a
 * PurchaseDetail on purchaseState for collectors of purchases.
 */
package com.valbelio.itvplayer.data.billing

import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.valbelio.itvplayer.core.domain.billing.BasePlanOffer
import com.valbelio.itvplayer.core.domain.billing.BillingFlowResult
import com.valbelio.itvplayer.core.domain.billing.GooglePurchaseDetailContent
import com.valbelio.itvplayer.core.domain.billing.PricingPhase
import com.valbelio.itvplayer.core.domain.billing.PurchaseDetail
import com.valbelio.itvplayer.core.domain.billing.PurchaseDetailsList
import com.valbelio.itvplayer.core.domain.billing.PurchasePeriod
import com.valbelio.itvplayer.core.domain.billing.SubscriptionDetails
import com.valbelio.itvplayer.core.domain.billing.Tag
import com.valbelio.itvplayer.core.ui.common.ActivityProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.PurchaseQueryResponseListener

/**
 * Registers itself as the PurchasesUpdatedListener, so results of flows launched here come back to
 * onPurchasesUpdated on this same instance.
 */
class GoogleBillingClient @Inject constructor(
    private val activityProvider: ActivityProvider,
    @ApplicationContext applicationContext: Context,
) : PurchasesUpdatedListener {

    @JvmField val purchaseState = MutableStateFlow<PurchaseDetail>(PurchaseDetail.Initial)
    val purchases: StateFlow<PurchaseDetail> = purchaseState.asStateFlow()

    /**
     * Cache of Play product details, filled by querySubscriptionDetails and read by subscribe and
     * upgradeSubscription. Entries are only ever appended, never cleared, so after repeated
     * queries firstOrNull in those methods takes the earliest stored match.
     */
    private val productDetails = ArrayList<ProductDetails>()

    /**
     * Pending purchases are enabled for one-time products, and setListener(this) routes every
     * purchase update to onPurchasesUpdated.
     */
    private val billingClient = BillingClient.newBuilder(applicationContext)
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build(),
        )
        .setListener(this)
        .build()

    /**
     * Returns true at once when the client is already ready. Otherwise it tries connect once and
     * then up to CONNECT_RETRY_LIMIT more times, checking isReady before each try. With a limit of
     * 5 and every attempt failing, connect runs 6 times back to back with no delay, and false is
     * returned.
     */
    suspend fun connectIfNeeded(): Boolean {
        var isSuccess = billingClient.isReady || connect(billingClient)
        var retryAttempt = 0
        while (retryAttempt < CONNECT_RETRY_LIMIT && !isSuccess) {
            isSuccess = billingClient.isReady || connect(billingClient)
            retryAttempt += 1
        }
        return isSuccess
    }

    /**
     * After this, isReady is false, so the next call that goes through connectIfNeeded starts a
     * new connection.
     */
    fun endConnection() {
        billingClient.endConnection()
    }

    /**
     * Returns false both when no connection could be made and when the SUBSCRIPTIONS feature check
     * answers anything but OK. Only the second case is logged with the debug message.
     */
    suspend fun isSubscriptionSupported(): Boolean {
        if (connectIfNeeded()) {
            val isSubscriptionSupportedResult =
                billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
            val isSubscriptionSupported =
                isSubscriptionSupportedResult.responseCode == BillingClient.BillingResponseCode.OK
            if (!isSubscriptionSupported) {
                Log.d(
                    "BillingRepositoryImpl",
                    "isSubscriptionSupported() error: ${isSubscriptionSupportedResult.debugMessage}",
                )
            }
            return isSubscriptionSupported
        }
        return false
    }

    /**
     * Turns a purchase callback into exactly one PurchaseDetail: OK with at least one purchase
     * becomes PurchaseList, USER_CANCELED becomes UserCancel, and every other case becomes Error
     * with the debug message. An OK result whose purchase list is null or empty therefore also
     * lands in Error.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when {
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty() -> {
                purchaseState.value = PurchaseDetail.PurchaseList(
                    purchases.map {
                        GooglePurchaseDetailContent(
                            originalJson = it.originalJson,
                            orderId = it.orderId,
                            purchaseToken = it.purchaseToken,
                            products = it.products,
                            obfuscatedUserId = it.accountIdentifiers?.obfuscatedAccountId,
                            isAcknowledged = it.isAcknowledged,
                        )
                    },
                )
            }

            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                purchaseState.value = PurchaseDetail.UserCancel
                Log.e("BillingClientWrapper", "User has cancelled")
            }

            else -> {
                purchaseState.value = PurchaseDetail.Error(billingResult.debugMessage)
                Log.e(
                    "BillingClientWrapper",
                    "Some other error on onPurchasesUpdated " + billingResult.debugMessage,
                )
            }
        }
    }

    /**
     * The query is asynchronous: this returns once the request is sent, and the answer goes to a
     * PurchaseQueryResponseListener built with this instance rather than to the caller. Only SUBS
     * purchases are requested.
     */
    @Suppress("OPT_IN_USAGE")
    suspend fun queryPurchases() {
        connectIfNeeded()
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        billingClient.queryPurchasesAsync(params, PurchaseQueryResponseListener(this))
    }

    /**
     * Asks Play for the "itvx.premium" subscription and reduces each returned product to monthly
     * and annual base-plan offers. An OK response with products yields ProductList and also caches
     * the raw ProductDetails for later flows. OK with a null or empty list yields Empty. Any other
     * code yields Error carrying the code and debug message, and nothing is cached.
     */
    suspend fun querySubscriptionDetails(): SubscriptionDetails {
        connectIfNeeded()

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(ITVX_PRODUCT_ID)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build(),
            ),
        ).build()

        return billingClient.queryProductDetails(queryProductDetailsParams).let {
            val code = it.billingResult.responseCode
            val message = it.billingResult.debugMessage
            val productDetailsList = it.productDetailsList
            if (code == BillingClient.BillingResponseCode.OK) {
                if (!productDetailsList.isNullOrEmpty()) {
                    this.productDetails.addAll(productDetailsList)
                    val result = productDetailsList.map { productDetail ->
                        val offers = productDetail.subscriptionOfferDetails
                        val id = productDetail.productId
                        val name = productDetail.name

                        val monthlyBasePlans =
                            ArrayList<ProductDetails.SubscriptionOfferDetails>()
                        val annualBasePlans =
                            ArrayList<ProductDetails.SubscriptionOfferDetails>()

                        // An offer counts as monthly if any of its pricing phases bills "P1M", and
                        // otherwise as annual if any bills "P1Y"; offers matching neither are
                        // dropped. For example, phases P1W then P1M put an offer in the monthly
                        // list, and an offer holding both P1M and P1Y goes only to the monthly
                        // list.
                        if (offers != null) {
                            for (offer in offers) {
                                // Offers are sorted by the billing period of their pricing phases
                                // rather than by base plan ID.
                                if (offer.pricingPhases.pricingPhaseList.firstOrNull { it.billingPeriod == "P1M" } != null) {
                                    monthlyBasePlans.add(offer)
                                } else if (offer.pricingPhases.pricingPhaseList.firstOrNull { it.billingPeriod == "P1Y" } != null) {
                                    annualBasePlans.add(offer)
                                }
                            }
                        }

                        // Each period passes its own free-trial offer id, which toBasePlanOffers
                        // compares exactly against each offer id to choose the TRIAL tag.
                        val monthlyBasePlanOffers = toBasePlanOffers(
                            PurchasePeriod.MONTHLY,
                            "itvx-monthly-free-trial",
                            monthlyBasePlans.toList(),
                        )
                        val annualBasePlanOffers = toBasePlanOffers(
                            PurchasePeriod.ANNUAL,
                            "itvx-annual-free-trial",
                            annualBasePlans.toList(),
                        )

                        // Written fully qualified because this domain type shares its simple name
                        // with the imported Play Billing ProductDetails.
                        com.valbelio.itvplayer.core.domain.billing.ProductDetails(
                            name = name,
                            productId = id,
                            monthlyBasePlanAndOffers = monthlyBasePlanOffers,
                            annualBasePlanAndOffers = annualBasePlanOffers,
                        )
                    }.toList()

                    SubscriptionDetails.ProductList(PurchaseDetailsList(result))
                } else {
                    SubscriptionDetails.Empty
                }
            } else {
                Log.i("BillingClientWrapper", "onProductDetailsResponse: $code $message")
                SubscriptionDetails.Error(
                    "onProductDetailsResponse: code: $code message :$message",
                )
            }
        }
    }

    /**
     * Puts the state back to Initial. A StateFlow drops a value equal to its current one, so
     * resetting between flows lets an identical later result, such as a second UserCancel, reach
     * collectors again.
     */
    fun resetPurchases() {
        purchaseState.value = PurchaseDetail.Initial
    }

    suspend fun subscribe(offerToken: String, obfuscatedUserId: String): BillingFlowResult {
        connectIfNeeded()
        return productDetails.firstOrNull { it.productId == ITVX_PRODUCT_ID }?.let {
            val newBillingParams = BillingFlowParams.newBuilder().apply {
                setObfuscatedAccountId(obfuscatedUserId)
                setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(it)
                            .setOfferToken(offerToken)
                            .build(),
                    ),
                )
            }.build()

            // launchBillingFlow needs an Activity. When activityProvider.current() gives null, no
            // flow is launched and an Error is returned instead.
            activityProvider.current()?.let { activity ->
                billingClient.launchBillingFlow(activity, newBillingParams).let { result ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        BillingFlowResult.Success
                    } else {
                        BillingFlowResult.Error(
                            code = result.responseCode,
                            msg = result.debugMessage + " " + it.toString(),
                        )
                    }
                }
            } ?: BillingFlowResult.Error(
                msg = "No foreground Activity to launch billing flow",
            )
        } ?: BillingFlowResult.Error(
            msg = "itvxProduct is null",
        )
    }

    /**
     * Follows the same path as subscribe, adding update params that name the old purchase token
     * and the CHARGE_FULL_PRICE replacement mode. The product must already be cached and an
     * Activity must be in the foreground, or the same two errors are returned.
     */
    suspend fun upgradeSubscription(
        offerToken: String,
        oldPurchaseToken: String,
        obfuscatedUserId: String,
    ): BillingFlowResult {
        connectIfNeeded()
        return productDetails.firstOrNull { it.productId == ITVX_PRODUCT_ID }?.let {
            val newBillingParams = BillingFlowParams.newBuilder()
                .setObfuscatedAccountId(obfuscatedUserId)
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(it)
                            .setOfferToken(offerToken)
                            .build(),
                    ),
                )
                // Replaces the subscription identified by the old purchase token.
                .setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldPurchaseToken)
                        .setSubscriptionReplacementMode(
                            BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE,
                        )
                        .build(),
                )
                .build()
            activityProvider.current()?.let { activity ->
                billingClient.launchBillingFlow(activity, newBillingParams).let { result ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        BillingFlowResult.Success
                    } else {
                        BillingFlowResult.Error(
                            code = result.responseCode,
                            msg = result.debugMessage + " " + it.toString(),
                        )
                    }
                }
            } ?: BillingFlowResult.Error(
                msg = "No foreground Activity to launch billing flow",
            )
        } ?: BillingFlowResult.Error(
            msg = "itvxProduct is null",
        )
    }

    companion object {
        private const val CONNECT_RETRY_LIMIT = 5
        private const val ITVX_PRODUCT_ID = "itvx.premium"

        /**
         * Turns the callback-based startConnection into a suspend call. It yields true only when
         * setup finishes with OK, and false on a non-OK setup result or on disconnection. The
         * isActive checks are needed because the listener can fire again later, for instance a
         * disconnect after a successful setup, and resuming a continuation a second time throws.
         * The lambda given to resume runs only if the coroutine is cancelled before the value is
         * delivered, so those logs appear just in that case.
         */
        private suspend fun connect(billingClient: BillingClient): Boolean {
            return suspendCancellableCoroutine { continuation ->
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingServiceDisconnected() {
                        if (continuation.isActive) {
                            continuation.resume(false) {
                                Log.e(
                                    "BillingClientWrapper",
                                    "Coroutine: onBillingServiceDisconnected",
                                )
                            }
                        }
                    }

                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        when (billingResult.responseCode) {
                            BillingClient.BillingResponseCode.OK -> {
                                if (continuation.isActive) {
                                    continuation.resume(true) {
                                        Log.e(
                                            "BillingClientWrapper",
                                            "Coroutine: onBillingSetupFinished",
                                        )
                                    }
                                }
                            }

                            else -> {
                                if (continuation.isActive) {
                                    continuation.resume(false) {
                                        Log.e(
                                            "BillingClientWrapper",
                                            "Coroutine: onBillingSetupFinished",
                                        )
                                    }
                                }
                            }
                        }
                    }
                })
            }
        }

        /**
         * Maps each Play offer to a BasePlanOffer carrying its id, token, price phases, a tag, a
         * free flag and the given period, in the same order as the input.
         */
        fun toBasePlanOffers(
            purchasePeriod: PurchasePeriod,
            freeTrialOfferId: String,
            offers: List<ProductDetails.SubscriptionOfferDetails>,
        ): ArrayList<BasePlanOffer> {
            return offers.mapTo(ArrayList()) {
                val offerId = it.offerId
                val offerToken = it.offerToken
                val prices = it.pricingPhases.pricingPhaseList.map { pricingPhase ->
                    PricingPhase(
                        formattedPrice = pricingPhase.formattedPrice,
                        billingPeriod = pricingPhase.billingPeriod,
                    )
                }
                val phases = it.pricingPhases
                // The fold finds the lowest priceAmountMicros among the phases, and isFree is true
                // only when that value is 0. Phases of 0 then 4990000 micros give 0, so the offer
                // is free. An empty phase list leaves Int.MAX_VALUE, so the offer is not free.
                val lowestPhase = phases.pricingPhaseList.fold(Int.MAX_VALUE) { acc, curr ->
                    if (curr.priceAmountMicros < acc) curr.priceAmountMicros.toInt() else acc
                }
                val isFree = lowestPhase == 0
                // The order of cases matters. A null offerId marks the bare base plan, and the
                // exact trial id is checked before the "-free-trial" substring test because that
                // id also contains the substring. With freeTrialOfferId "itvx-annual-free-trial",
                // the offer "itvx-annual-free-trial" is TRIAL, "promo-free-trial" is
                // DEVELOPER_DETERMINED_TRIAL, and "winback" is DEVELOPER_DETERMINED_NO_TRIAL.
                val tag = when {
                    offerId == null -> Tag.NO_TRIAL

                    offerId == freeTrialOfferId -> Tag.TRIAL

                    offerId.contains("-free-trial") -> Tag.DEVELOPER_DETERMINED_TRIAL

                    else -> Tag.DEVELOPER_DETERMINED_NO_TRIAL
                }
                BasePlanOffer(
                    offerId,
                    offerToken,
                    prices,
                    tag,
                    isFree,
                    purchasePeriod,
                )
            }
        }
    }
}
