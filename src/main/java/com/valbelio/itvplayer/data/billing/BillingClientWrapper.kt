/*
 * Wraps the Play Billing client to load the subscription offers for the single premium product,
 * launch purchase or plan-change flows, and report owned subscriptions. Every public suspend
 * method first calls connectIfNeeded, which suspends on connect until the service answers and
 * retries a few times. querySubscriptionDetails fetches product details, caches them in
 * googleProductDetails and maps their offers into domain objects, so it has to run before
 * subscribe or upgradeSubscription, which look the product up in that cache. Purchase outcomes do
 * not come back as return values: both the listener callback onPurchasesUpdated and queryPurchases
 * write them into one StateFlow that callers collect.
 */
package com.valbelio.itvplayer.data.billing

import android.app.Activity
import android.content.Context
import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.valbelio.itvplayer.domain.billing.AvailableSubscription
import com.valbelio.itvplayer.domain.billing.BillingFlowResult
import com.valbelio.itvplayer.domain.billing.GoogleSubscriptionPrice
import com.valbelio.itvplayer.domain.billing.OfferTag
import com.valbelio.itvplayer.domain.billing.PricingPhase
import com.valbelio.itvplayer.domain.billing.PurchaseDetail
import com.valbelio.itvplayer.domain.billing.PurchaseDetailContent
import com.valbelio.itvplayer.domain.billing.PurchaseDetailsList
import com.valbelio.itvplayer.domain.billing.PurchasePeriod
import com.valbelio.itvplayer.domain.billing.SubscriptionDetails

import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Acts as its own PurchasesUpdatedListener, so the results of flows started by subscribe and
 * upgradeSubscription come back through onPurchasesUpdated.
 */
@ViewModelScoped
class BillingClientWrapper @Inject constructor(
    @ApplicationContext applicationContext: Context,
) : PurchasesUpdatedListener {

    /**
     * Holds only the latest purchase outcome. It starts at Initial and is overwritten by
     * onPurchasesUpdated and by the queryPurchases callback, whichever runs last.
     */
    private val purchasesEmitter = MutableStateFlow<PurchaseDetail>(PurchaseDetail.Initial)
    val purchases: StateFlow<PurchaseDetail> = purchasesEmitter.asStateFlow()
    /**
     * Cache of raw product details filled by querySubscriptionDetailsWhenSucceed. It is only
     * appended to, so repeated queries add further entries, and the lookups below take the first
     * match.
     */
    private val googleProductDetails = mutableListOf<ProductDetails>()

    companion object {
        const val ITVX = "itvx.premium"
        // Number of extra connection attempts after the first fails, so connectIfNeeded calls
        // connect at most six times.
        const val RETRY_POLICY_REPEAT: Int = 5
        // Product ids sent to queryProductDetails; only the premium product is requested.
        val LIST_OF_BASE_SUBS = listOf(ITVX)
    }

    /**
     * The client is built once per instance with this wrapper as listener. Pending purchases are
     * enabled at build time.
     */
    val billingClient =
        BillingClient.newBuilder(applicationContext).enablePendingPurchases().setListener(this)
            .build()

    /**
     * Turns the callback-based startConnection into a suspend call. It resumes with true only when
     * setup finishes with OK, and with false on any other setup code or on a disconnect.
     */
    private suspend fun BillingClient.connect(): Boolean =
        suspendCancellableCoroutine { continuation ->
            startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    // The listener can fire more than once, for example a disconnect after setup
                    // has already finished. The isActive check makes sure only the first callback
                    // resumes the continuation.
                    if (continuation.isActive) {
                        continuation.resume(false) { throwable: Throwable ->
                            continuation.resumeWithException(throwable)
                        }
                    }
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        if (continuation.isActive) {
                            continuation.resume(true) { throwable: Throwable ->
                                continuation.resumeWithException(throwable)
                            }
                        }
                    } else {
                        if (continuation.isActive) {
                            continuation.resume(false) { throwable: Throwable ->
                                continuation.resumeWithException(throwable)
                            }
                        }
                    }
                }
            })
        }

    /**
     * Skips connecting when the client is already ready. Otherwise it tries once, then retries up
     * to RETRY_POLICY_REPEAT times and returns whether any attempt succeeded.
     */
    private suspend fun connectIfNeeded(): Boolean {
        var isConnected = if (billingClient.isReady) true else billingClient.connect()
        if (isConnected) return true

        // There is no break: once isConnected becomes true, the if skips the remaining iterations
        // without calling connect again.
        for (i in 0 until RETRY_POLICY_REPEAT) {
            if (!isConnected) {
                isConnected = if (!billingClient.isReady) billingClient.connect() else true
            }
        }
        return isConnected
    }

    /**
     * Splits each product's offers by billing period and adds one AvailableSubscription per offer.
     * Each is tagged with or without trial, depending on whether the cheapest phase among offers
     * of the same period costs zero micros. It then adds a domain ProductDetails that carries the
     * subscriptions list.
     */
    private fun List<ProductDetails>.handleProductDetails(
        availableSubscriptions: MutableList<AvailableSubscription>,
        productDetails: MutableList<com.valbelio.itvplayer.domain.billing.ProductDetails>,
    ) {
        // These lists and the availableSubscriptions passed in are declared outside the product
        // loop, so they keep their contents from one product to the next.
        val monthlyLeastPricedTokens = mutableListOf<ProductDetails.SubscriptionOfferDetails>()
        val annualLeastPricedTokens = mutableListOf<ProductDetails.SubscriptionOfferDetails>()

        this.forEach { product ->
            val gSubscriptionsOffers = product.subscriptionOfferDetails
            val productId = product.productId
            val productTitle = product.name

            // An offer whose phases include both a P1M and a P1Y phase is added to both lists. An
            // offer with neither phase is ignored. A product whose subscriptionOfferDetails is
            // null adds no offers.
            gSubscriptionsOffers?.forEach { subscriptionOffer ->
                val monthly = subscriptionOffer.pricingPhases
                    .pricingPhaseList
                    .firstOrNull { i -> i.billingPeriod == "P1M" }
                val annually = subscriptionOffer.pricingPhases.pricingPhaseList
                    .firstOrNull { i -> i.billingPeriod == "P1Y" }

                monthly?.let { monthlyLeastPricedTokens.add(subscriptionOffer) }
                annually?.let { annualLeastPricedTokens.add(subscriptionOffer) }
            }

            val monthlyLeastPrice = monthlyLeastPricedTokens.leastPricedOfferToken()
            val annualLeastPrice = annualLeastPricedTokens.leastPricedOfferToken()

            monthlyLeastPricedTokens.forEach { subscription ->
                val offerToken = subscription.offerToken
                val pricingPhaseList = subscription.pricingPhases.pricingPhaseList
                val phases = pricingPhaseList.map { pricePhase ->
                    PricingPhase(pricePhase.formattedPrice, pricePhase.billingPeriod)
                }
                // The same flag applies to every monthly offer. Example: if one offer has phases
                // of 0 and 4,990,000 micros, the lowest price is 0, so every monthly offer is
                // tagged MONTHLY_WITH_TRIAL with isTrial true.
                val isMonthlyWithTrial = monthlyLeastPrice.lowestPrice == 0
                val subscriptionType = PurchasePeriod.MONTHLY


                val tag = if (isMonthlyWithTrial) {
                    OfferTag.MONTHLY_WITH_TRIAL
                } else {
                    OfferTag.MONTHLY_WITHOUT_TRIAL
                }
                availableSubscriptions.add(
                    AvailableSubscription(
                        offerToken = offerToken,
                        pricingPhases = phases,
                        tag = tag,
                        isTrial = isMonthlyWithTrial,
                        purchasePeriod = subscriptionType,
                    ),
                )
            }

            annualLeastPricedTokens.forEach { subscription ->
                val offerToken = subscription.offerToken
                val pricingPhaseList = subscription.pricingPhases.pricingPhaseList
                val phases = pricingPhaseList.map { pricePhase ->
                    PricingPhase(pricePhase.formattedPrice, pricePhase.billingPeriod)
                }
                // Mirrors the monthly case. If there are no annual offers this loop does not run,
                // so the Int.MAX_VALUE default never sets a tag.
                val isAnnuallyWithTrial = annualLeastPrice.lowestPrice == 0
                val subscriptionType = PurchasePeriod.ANNUAL

                val annualTag = if (isAnnuallyWithTrial) {
                    OfferTag.ANNUAL_WITH_TRIAL
                } else {
                    OfferTag.ANNUAL_WITHOUT_TRIAL
                }
                availableSubscriptions.add(
                    AvailableSubscription(
                        offerToken = offerToken,
                        pricingPhases = phases,
                        tag = annualTag,
                        isTrial = isAnnuallyWithTrial,
                        purchasePeriod = subscriptionType,
                    ),
                )
            }

            productDetails.add(
                com.valbelio.itvplayer.domain.billing.ProductDetails(
                    subscriptions = availableSubscriptions,
                    productId = productId,
                    productTitle = productTitle,
                ),
            )
        }
    }

    /**
     * Scans every pricing phase of every offer and keeps the lowest priceAmountMicros and the
     * token of the offer it came from. Because the comparison is strict, ties keep the offer found
     * first. On an empty list the price stays Int.MAX_VALUE.
     */
    private fun List<ProductDetails.SubscriptionOfferDetails>.leastPricedOfferToken(): GoogleSubscriptionPrice {
        var leastPricedOfferToken = ""
        var leastPrice = Int.MAX_VALUE

        if (this.isNotEmpty()) {
            this.forEach { offerDetails ->
                offerDetails.pricingPhases.pricingPhaseList.forEach { price ->
                    val priceMicros = price.priceAmountMicros
                    if (priceMicros < leastPrice) {
                        // The price is stored as Int, while priceAmountMicros is a Long.
                        leastPrice = priceMicros.toInt()
                        leastPricedOfferToken = offerDetails.offerToken
                    }
                }
            }
        }
        return GoogleSubscriptionPrice(leastPricedOfferToken, leastPrice)
    }

    /**
     * Called by the billing library after a flow started with launchBillingFlow ends. A list of
     * results is published only when the code is OK and at least one purchase is present.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        if (
            billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
            purchases != null && purchases.isNotEmpty()
        ) {

            // Copies the fields the domain layer needs, so Purchase objects do not leave this
            // class.
            val list = purchases.map {
                PurchaseDetailContent(
                    originalJson = it.originalJson,
                    orderId = it.orderId,
                    purchaseToken = it.purchaseToken,
                    products = it.products,
                )
            }

            purchasesEmitter.value = PurchaseDetail.PurchaseList(list)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            purchasesEmitter.value = PurchaseDetail.UserCancel
            Log.e("BillingClientWrapper", "User has cancelled")
        } else {
            // Handle any other error codes.
            purchasesEmitter.value = PurchaseDetail.Error(billingResult.debugMessage)
            Log.e(
                "BillingClientWrapper",
                "Some other error on onPurchasesUpdated ${billingResult.debugMessage}"
            )
        }
    }

    /**
     * Returns as soon as the async query is sent. The subscription purchases the account owns
     * arrive later through the purchases flow, not as a return value.
     */
    suspend fun queryPurchases() {
        connectIfNeeded()
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.queryPurchasesAsync(params, object : PurchasesResponseListener {
            override fun onQueryPurchasesResponse(
                billingResult: BillingResult,
                purchases: MutableList<Purchase>
            ) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // An OK response with no purchases publishes Empty rather than Error, so
                    // collectors can tell "owns nothing" from a failed query.
                    if (purchases.isNotEmpty()) {
                        val list = purchases.map { purchase ->
                            PurchaseDetailContent(
                                originalJson = purchase.originalJson,
                                orderId = purchase.orderId,
                                purchaseToken = purchase.purchaseToken,
                                products = purchase.products
                            )
                        }

                        purchasesEmitter.value = PurchaseDetail.PurchaseList(list)
                    } else {
                        purchasesEmitter.value = PurchaseDetail.Empty
                    }
                } else {
                    purchasesEmitter.value = PurchaseDetail.Error(billingResult.debugMessage)
                    Log.e(
                        "BillingClientWrapper",
                        "debug error: ${billingResult.debugMessage} code:  ${billingResult.responseCode} res: $billingResult"
                    )
                }
            }
        })
    }

    /**
     * Uses the suspending queryProductDetails extension, so the result is available inline. A code
     * other than OK is logged and turned into SubscriptionDetails.Error carrying the code and
     * message.
     */
    suspend fun querySubscriptionDetails(): SubscriptionDetails {
        connectIfNeeded()

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(
                LIST_OF_BASE_SUBS.map {
                    QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                        .setProductType(BillingClient.ProductType.SUBS).build()
                },
            ).build()

        val productDetailsResult = billingClient.queryProductDetails(queryProductDetailsParams)
        val code = productDetailsResult.billingResult.responseCode
        val message = productDetailsResult.billingResult.debugMessage
        val listOfProducts = productDetailsResult.productDetailsList
        // Only the OK path reaches the mapping. A null or empty product list there is handled as
        // Empty.
        return if (code == BillingClient.BillingResponseCode.OK) {
            querySubscriptionDetailsWhenSucceed(listOfProducts)
        } else {
            Log.i("BillingClientWrapper", "onProductDetailsResponse: $code $message")
            val error = "onProductDetailsResponse: code: $code message :$message"
            SubscriptionDetails.Error(error)
        }
    }

    /**
     * Caches the raw details for subscribe and upgradeSubscription before mapping them. The
     * mapping fills the two new lists through handleProductDetails, then wraps them for the domain
     * layer.
     */
    private fun querySubscriptionDetailsWhenSucceed(productDetailsList: List<ProductDetails>?): SubscriptionDetails {
        return if (productDetailsList.isNullOrEmpty()) {
            SubscriptionDetails.Empty
        } else {
            val productDetailsList2 =
                mutableListOf<com.valbelio.itvplayer.domain.billing.ProductDetails>()
            val availableSubs = mutableListOf<AvailableSubscription>()
            googleProductDetails.addAll(productDetailsList)
            productDetailsList.handleProductDetails(availableSubs, productDetailsList2)
            SubscriptionDetails.ProductList(PurchaseDetailsList(productDetailsList2))
        }
    }

    /**
     * offerToken should be one of the tokens from querySubscriptionDetails. Success only means the
     * purchase screen was launched; the actual purchase result arrives later through
     * onPurchasesUpdated and the purchases flow.
     */
    suspend fun subscribe(offerToken: String, activity: Activity): BillingFlowResult {
        connectIfNeeded()

        // If querySubscriptionDetails has not yet filled the cache with the premium product, this
        // is null and the method falls through to the error below.
        val itvxProduct = googleProductDetails.firstOrNull {
            it.productId == ITVX
        }

        itvxProduct?.let { product ->
            val productDetailsParamsList = listOf(
                ProductDetailsParams.newBuilder().setProductDetails(product).setOfferToken(offerToken)
                    .build(),
            )
            val billingFlowParams =
                BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                    .build()

            val result: BillingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
            // For a launch failure, the product's string form is appended to the debug message.
            return if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                BillingFlowResult.Success
            } else {
                BillingFlowResult.Error(
                    result.responseCode,
                    result.debugMessage + " " + itvxProduct,
                )
            }
        }
        // Reached only when the product is not in the cache; code 0 is used in this result.
        return BillingFlowResult.Error(0, "itvxProduct is null")
    }

    /**
     * Upgrades or downgrades an existing subscription.
     *
     * @param offerToken The token identifying the offer to which the user is subscribing.
     * @param oldPurchaseToken The purchase token of the subscription to be replaced.
     * @param activity The activity initiating the billing flow.
     * @return A [BillingFlowResult] indicating the result of the billing flow.
     */
    suspend fun upgradeSubscription(
        offerToken: String,
        oldPurchaseToken: String,
        activity: Activity
    ): BillingFlowResult {
        // Uses the same cache lookup and the same null fallback as subscribe.
        connectIfNeeded()

        val itvxProduct = googleProductDetails.firstOrNull {
            it.productId == ITVX
        }

        itvxProduct?.let { product ->
            val productDetailsParamsList = listOf(
                ProductDetailsParams.newBuilder()
                    .setProductDetails(product)
                    .setOfferToken(offerToken)
                    .build(),
            )

            // Ties the new offer to the purchase being replaced. With
            // IMMEDIATE_AND_CHARGE_FULL_PRICE the change takes effect at once, and the full price
            // of the new plan is charged.
            val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(oldPurchaseToken)
                .setReplaceProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_AND_CHARGE_FULL_PRICE)
                .build()

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setSubscriptionUpdateParams(subscriptionUpdateParams)
                .build()

            // As with subscribe, OK only confirms the flow was launched; the outcome of the
            // replacement is reported through onPurchasesUpdated.
            val result: BillingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
            return if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                BillingFlowResult.Success
            } else {
                BillingFlowResult.Error(
                    result.responseCode,
                    result.debugMessage + " " + itvxProduct,
                )
            }
        }
        return BillingFlowResult.Error(0, "itvxProduct is null")
    }
}
