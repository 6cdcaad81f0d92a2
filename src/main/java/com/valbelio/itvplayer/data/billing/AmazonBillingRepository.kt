/*
 * Connects the app's billing interface to the Amazon in-app purchasing service by turning its
 * callback responses into suspend results and a purchase state flow. Product and user data
 * requests each store a CompletableDeferred under the RequestId the service returns. The matching
 * listener callback removes that entry and completes it, while the caller waits with a timeout.
 * Purchase responses write straight into purchaseState. Purchase-update receipts are first saved
 * to a local receipt store and then read back per user. register must run before a request, so
 * that this object receives the callbacks.
 */
package com.valbelio.itvplayer.data.billing

import android.content.Context
import android.widget.Toast
import com.amazon.device.iap.PurchasingListener
import com.amazon.device.iap.PurchasingService
import com.amazon.device.iap.model.Product
import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.RequestId
import com.amazon.device.iap.model.UserData
import com.amazon.device.iap.model.UserDataResponse
import com.valbelio.itvplayer.core.domain.billing.AmazonPurchaseDetailContent
import com.valbelio.itvplayer.core.domain.billing.BasePlanOffer
import com.valbelio.itvplayer.core.domain.billing.BillingFlowResult
import com.valbelio.itvplayer.core.domain.billing.BillingRepository
import com.valbelio.itvplayer.core.domain.billing.PricingPhase
import com.valbelio.itvplayer.core.domain.billing.ProductDetails
import com.valbelio.itvplayer.core.domain.billing.PurchaseDetail
import com.valbelio.itvplayer.core.domain.billing.PurchaseDetailsList
import com.valbelio.itvplayer.core.domain.billing.PurchasePeriod
import com.valbelio.itvplayer.core.domain.billing.StoreUserIdProvider
import com.valbelio.itvplayer.core.domain.billing.SubscriptionDetails
import com.valbelio.itvplayer.core.domain.billing.Tag
import com.valbelio.itvplayer.core.domain.billing.amazon.AmazonReceipt
import com.valbelio.itvplayer.core.domain.database.AmazonReceiptLocalDataSource
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Acts as its own PurchasingListener, so every service response comes back into the maps and flows
 * held here.
 */
@Singleton
class AmazonBillingRepository @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val receiptDataSource: AmazonReceiptLocalDataSource,
    private val appScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
) : BillingRepository, PurchasingListener, StoreUserIdProvider {

    /**
     * Only the first register call sets this to true, and nothing resets it. It therefore records
     * that the listener was registered. It gates refresh and is what isSubscriptionSupported
     * reports.
     */
    private val subscriptionSupported = AtomicBoolean(false)

    /**
     * Holds pending requests keyed by the RequestId the service returned. The matching callback
     * removes each entry, so a deferred is completed at most once.
     */
    private val productDataRequests = ConcurrentHashMap<RequestId, CompletableDeferred<ProductDataResponse>>()
    private val userDataRequests = ConcurrentHashMap<RequestId, CompletableDeferred<UserDataResponse>>()

    private val purchaseStateMutable = MutableStateFlow<PurchaseDetail>(PurchaseDetail.Initial)
    override val purchaseState: StateFlow<PurchaseDetail> = purchaseStateMutable.asStateFlow()

    /**
     * Caches the last user data. A successful user-data response fills it and any other status
     * clears it. While it is set, getStoreUserId answers from it without a new request.
     */
    private val userDataState = MutableStateFlow<UserData?>(null)

    /**
     * Returns before any data arrives. The receipts come later through onPurchaseUpdatesResponse,
     * which is what updates purchaseState.
     */
    override suspend fun queryPurchases() {
        register()
        PurchasingService.getPurchaseUpdates(false) // Only process updates since last sync
    }

    /**
     * Requests every SKU in SKUS and waits up to 10 seconds for onProductDataResponse. Failure,
     * lack of support and timeout all come back as Result.success wrapping
     * SubscriptionDetails.Error, so this never returns a failed Result.
     */
    override suspend fun querySubscriptionDetails(): Result<SubscriptionDetails> {
        register()
        val deferredResponse = CompletableDeferred<ProductDataResponse>()
        val requestId = PurchasingService.getProductData(SKUS)
        productDataRequests[requestId] = deferredResponse
        // Yields null on timeout, which the else branch below turns into an error.
        val response: ProductDataResponse? = withTimeoutOrNull(10_000) {
            deferredResponse.await()
        }

        val products: List<Product> = if (response != null) {
            when (response.requestStatus) {
                ProductDataResponse.RequestStatus.SUCCESSFUL -> response.productData.values.toList()
                ProductDataResponse.RequestStatus.FAILED -> {
                    val error = "Product data request failed"
                    return Result.success(SubscriptionDetails.Error(error))
                }
                ProductDataResponse.RequestStatus.NOT_SUPPORTED -> {
                    val error = "Product data not supported"
                    return Result.success(SubscriptionDetails.Error(error))
                }
            }
        } else {
            val error = "Timed out waiting for product data response"
            return Result.success(SubscriptionDetails.Error(error))
        }

        // Example: the products are the main SKU, monthly, monthly.trial and annual. The main SKU
        // is filtered out, and monthly groups as [monthly.trial, monthly] because sortedBy puts
        // !hasTrial == false first. Annual groups as [annual]. An empty product map gives
        // SubscriptionDetails.Empty. If only the main SKU comes back, a ProductList with two empty
        // offer lists is returned.
        val subscriptionDetails =
            products.takeIf { it.isNotEmpty() }
                ?.filter { product -> product.sku != MAIN_SKU }
                ?.map { product ->
                    val hasTrialPeriod = product.freeTrialPeriod.isNullOrEmpty().not()

                    BasePlanOffer(
                        null,
                        product.sku,
                        listOf(
                            PricingPhase(
                                product.price,
                                if (hasTrialPeriod) product.freeTrialPeriod else product.subscriptionPeriod,
                            ),
                        ),
                        if (hasTrialPeriod) Tag.TRIAL else Tag.NO_TRIAL,
                        hasTrialPeriod,
                        when (product.subscriptionPeriod) {
                            "Monthly" -> PurchasePeriod.MONTHLY
                            "Annual", "Annually" -> PurchasePeriod.ANNUAL
                            else -> PurchasePeriod.UNKNOWN
                        },
                    )
                }
                ?.groupBy { offer -> offer.period }
                ?.let { offersByPeriod ->
                    // Trial offers are listed first
                    val monthOfferDetails =
                        offersByPeriod[PurchasePeriod.MONTHLY]
                            ?.sortedBy { !it.hasTrial }
                            ?: emptyList()

                    val yearOfferDetails =
                        offersByPeriod[PurchasePeriod.ANNUAL]
                            ?.sortedBy { !it.hasTrial }
                            ?: emptyList()

                    listOf(
                        ProductDetails(
                            products.firstOrNull { product -> product.sku == MAIN_SKU }?.title ?: "",
                            "itvxpremium",
                            monthOfferDetails,
                            yearOfferDetails,
                        ),
                    )
                        .let(::PurchaseDetailsList)
                        .let(SubscriptionDetails::ProductList)
                }
                ?: SubscriptionDetails.Empty

        return Result.success(subscriptionDetails)
    }

    /**
     * Resets only the flow. Receipts already in the local store are untouched.
     */
    override fun resetPurchases() {
        purchaseStateMutable.value = PurchaseDetail.Initial
    }

    /**
     * offerToken is passed to the service as the SKU. Success only means the request was sent; the
     * outcome arrives later in onPurchaseResponse.
     */
    override suspend fun subscribe(
        offerToken: String,
        billingUserId: String,
    ): BillingFlowResult {
        register()
        PurchasingService.purchase(offerToken)
        return BillingFlowResult.Success
    }

    override suspend fun upgradeSubscription(
        offerToken: String,
        oldPurchaseToken: String,
        billingUserId: String,
    ): BillingFlowResult {
        Toast.makeText(appContext, "This feature is under active development", Toast.LENGTH_SHORT).show()
        return BillingFlowResult.Error(msg = "Not yet implemented")
    }

    override fun disconnectBillingClient() = Unit

    /**
     * Returns the cached user id when one is present. Otherwise it requests user data and waits up
     * to 30 seconds. It returns null on timeout or on any status other than SUCCESSFUL.
     */
    override suspend fun getStoreUserId(): String? {
        val userData = userDataState.value
        if (userData != null) return userData.userId

        val deferredResponse = CompletableDeferred<UserDataResponse>()
        // Dispatchers.Main.immediate runs the call on the main thread without a re-dispatch when
        // the caller is already there.
        val requestId = withContext(Dispatchers.Main.immediate) { PurchasingService.getUserData() }
        userDataRequests[requestId] = deferredResponse

        val response = withTimeoutOrNull(30_000) {
            deferredResponse.await()
        }

        return response
            ?.takeIf { it.requestStatus == UserDataResponse.RequestStatus.SUCCESSFUL }
            ?.userData
            ?.userId
    }

    override suspend fun isSubscriptionSupported(): Boolean = subscriptionSupported.get()

    /**
     * A response without a request id is dropped. A response whose id has no waiting entry
     * completes nothing.
     */
    override fun onProductDataResponse(productDataResponse: ProductDataResponse?) {
        if (productDataResponse == null) return
        val requestId = productDataResponse.requestId ?: return
        productDataRequests.remove(requestId)?.complete(productDataResponse)
    }

    /**
     * Updates the cache before completing any waiter. Responses triggered by refresh have no map
     * entry and only update the cache.
     */
    override fun onUserDataResponse(userDataResponse: UserDataResponse) {
        when (userDataResponse.requestStatus) {
            UserDataResponse.RequestStatus.SUCCESSFUL -> userDataState.value = userDataResponse.userData
            else -> userDataState.value = null
        }

        userDataRequests.remove(userDataResponse.requestId)?.complete(userDataResponse)
    }

    /**
     * SUCCESSFUL publishes a one-item purchase list and FAILED maps to UserCancel. Every other
     * status becomes an Error carrying that status. A successful purchase only updates the flow;
     * the receipt store is filled by purchase updates.
     */
    override fun onPurchaseResponse(purchaseResponse: PurchaseResponse?) {
        if (purchaseResponse == null) return
        val receipt = purchaseResponse.receipt
        val userData = purchaseResponse.userData

        when (purchaseResponse.requestStatus) {
            PurchaseResponse.RequestStatus.SUCCESSFUL -> {
                val userId = userData.userId
                val receiptId = receipt.receiptId
                val purchaseDate = receipt.purchaseDate.time

                listOf(
                    AmazonPurchaseDetailContent(
                        amazonUserId = userId,
                        receiptId = receiptId,
                        purchaseDate = purchaseDate,
                    ),
                )
                    .let(PurchaseDetail::PurchaseList)
                    .also { purchaseStateMutable.value = it }
            }
            PurchaseResponse.RequestStatus.FAILED -> {
                purchaseStateMutable.value = PurchaseDetail.UserCancel
            }
            else -> PurchaseDetail.Error("Purchase failed: ${purchaseResponse.requestStatus}")
                .also { purchaseStateMutable.value = it }
        }
    }

    /**
     * Results arrive in pages. Each page's receipts are saved, and if hasMore is true the next
     * page is requested, which calls back here again. Only after the last page is the full
     * per-user list emitted from the store. A non-successful status sets an Error state and saves
     * nothing.
     */
    override fun onPurchaseUpdatesResponse(purchaseUpdatesResponse: PurchaseUpdatesResponse) {
        if (purchaseUpdatesResponse.requestStatus == PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL) {
            val userData = purchaseUpdatesResponse.userData.userId
            val updatedReceipts = purchaseUpdatesResponse.receipts
                .map { receipt ->
                    AmazonReceipt(
                        receiptId = Objects.requireNonNull(receipt.receiptId),
                        amazonUserId = userData,
                        purchaseDate = receipt.purchaseDate.time,
                        isCancelled = receipt.isCanceled,
                    )
                }

            // Runs on appScope so the database write is not tied to the callback. The insert
            // finishes before the next page request or the read-back.
            appScope.launch(ioDispatcher) {
                receiptDataSource.insertReceipts(updatedReceipts)
                if (purchaseUpdatesResponse.hasMore()) {
                    PurchasingService.getPurchaseUpdates(false)
                } else {
                    emitPurchaseUpdates(userData)
                }
            }
        } else {
            PurchaseDetail.Error("Purchase updates failed: ${purchaseUpdatesResponse.requestStatus}")
                .also { purchaseStateMutable.value = it }
        }
    }

    /**
     * Reads every stored receipt for the user, not only this sync's pages, so receipts stored
     * earlier still count. Cancelled receipts stay in the store but are left out here. No active
     * receipts sets PurchaseDetail.Empty.
     */
    private suspend fun emitPurchaseUpdates(userId: String) {
        receiptDataSource.getReceiptsForUser(userId)
            .filter { receiptEntity -> !receiptEntity.isCancelled }
            .map { receiptEntity ->
                AmazonPurchaseDetailContent(
                    amazonUserId = receiptEntity.amazonUserId,
                    receiptId = receiptEntity.receiptId,
                    purchaseDate = receiptEntity.purchaseDate,
                )
            }
            .let { purchaseDetails ->
                if (purchaseDetails.isEmpty()) {
                    PurchaseDetail.Empty.also { purchaseStateMutable.value = it }
                } else {
                    PurchaseDetail.PurchaseList(purchaseDetails)
                        .also { purchaseStateMutable.value = it }
                }
            }
    }

    /**
     * Does nothing until register has run. The response goes to onUserDataResponse, which
     * refreshes the cache without any waiter.
     */
    fun refresh() {
        if (subscriptionSupported.get()) {
            PurchasingService.getUserData()
        }
    }

    /**
     * compareAndSet lets only one caller register the listener, even when calls overlap. The same
     * step also marks subscriptions as supported.
     */
    fun register() {
        if (subscriptionSupported.compareAndSet(false, true)) {
            PurchasingService.registerListener(appContext, this)
        }
    }

    private companion object {
        /**
         * This product is requested but supplies only the title. It is filtered out of the offers.
         */
        const val MAIN_SKU = "com.amazon.itvx.premium.iap.subscription"

        val SKUS = setOf(
            MAIN_SKU,
            "com.amazon.itvx.premium.iap.subscription.period.monthly",
            "com.amazon.itvx.premium.iap.subscription.period.monthly.trial",
            "com.amazon.itvx.premium.iap.subscription.period.annual",
            "com.amazon.itvx.premium.iap.subscription.period.annual.trial",
        )
    }
}
