/*
 * Decides whether a URL looks like a checkout page by testing it against regex templates, each
 * expanded once per fragment in its list. A coroutine launched at construction fetches the
 * templates from remote config under a mutex and stores them in a volatile field. Until a
 * non-empty remote list is stored, checks use the built-in list in the companion object.
 * isPatternsLoaded reports that a load attempt has finished, and resetList clears that flag and
 * starts another load.
 */
package com.lorveren.browser_sdk.rules

import com.google.gson.reflect.TypeToken
import com.lorveren.browser_sdk.models.CheckOutRegexItemDTO
import com.lorveren.browser_sdk.services.RemoteConfigService
import com.lorveren.browser_sdk.services.RemoteConfigType
import com.lorveren.coreSdk.helpers.KindredLog
import com.lorveren.coreSdk.helpers.getClassTag
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.Volatile
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CheckoutURLPatternsRule(
    private val removeConfigService: RemoteConfigService,
    private val coroutineScope: CoroutineScope
) {
    @Volatile
    private var patternsLoaded = false
    @Volatile
    private var preloadedPatterns: List<CheckOutRegexItemDTO>? = null
    private val patternsMutex = Mutex()

    /**
     * Logs uncaught exceptions from the initial load coroutine launched in init.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        KindredLog.e(getClassTag(this), "Coroutine exception $exception")
    }

    init {
        coroutineScope.launch(handler + Dispatchers.IO) { initLoad() }
    }

    private fun notValidUrl(url: String): Boolean {
        return !Pattern.compile("^(https?://)?(www\\.)?[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}(/.*)?$").matcher(url).matches()
    }

    private fun checkValidUrl(url: String, items: List<CheckOutRegexItemDTO>): Boolean {
        // the patterns expect a scheme, so add one when it is missing
        val refactorUrl = if (url.startsWith("https://")) url else "https://${url.removePrefix("http://")}"

        return items.asSequence()
            .flatMap { url ->
                url.patterns.map { Regex(url.regex.replace("{{PLACEHOLDER}}", it), RegexOption.IGNORE_CASE) }
            }
            .any { it.containsMatchIn(refactorUrl) }
    }

    /**
     * The mutex keeps the loads started by init and resetList from overlapping.
     */
    private suspend fun initLoad(): Unit = patternsMutex.withLock {
        try {
            val items = fetchCheckoutRegexPatterns()
            if (!items.isNullOrEmpty()) preloadedPatterns = items
        } catch (e: Exception) {
            KindredLog.e(getClassTag(this), "Failed to fetch patterns", e)
        } finally {
            // This is set in finally, so isPatternsLoaded becomes true even when the fetch throws.
            // It means an attempt finished, not that it succeeded.
            patternsLoaded = true
        }
    }

    private suspend fun fetchCheckoutRegexPatterns(): List<CheckOutRegexItemDTO>? {
        // Bridges the callback API into a suspend call. The callback resumes with
        // preloadedPatterns, so a null or empty config result returns whatever list was stored
        // before, possibly null.
        return suspendCoroutine { result ->
            removeConfigService.fetch(
                RemoteConfigType.CHECKOUT_URL_PATTERNS,
                object : TypeToken<List<CheckOutRegexItemDTO>>() {}.type
            ) {
                if (it.isNullOrEmpty()) KindredLog.d(getClassTag(this), "Checkout urls not available from config.")
                else preloadedPatterns = it
                result.resume(preloadedPatterns)
            }
        }
    }

    /**
     * Runs outside patternsMutex and sets patternsLoaded only after the fetch has returned.
     */
    suspend fun fetchItems(): List<CheckOutRegexItemDTO>? = withContext(Dispatchers.IO) {
        fetchCheckoutRegexPatterns()
    }.also { patternsLoaded = true }

    fun isCheckoutUrl(url: String): Boolean {
        if (url.isBlank() || notValidUrl(url)) return false
        // preloadedPatterns stays null until a non-empty remote list arrives, so localCache covers
        // startup and failed fetches.
        val validUrls = preloadedPatterns ?: localCache
        return checkValidUrl(url, validUrls)
    }

    fun isPatternsLoaded() = patternsLoaded

    /**
     * preloadedPatterns is not cleared here, so isCheckoutUrl keeps using the last stored list
     * while the reload runs.
     */
    fun resetList() {
        patternsLoaded = false
        coroutineScope.launch(Dispatchers.IO) { initLoad() }
    }

    companion object {
        private val localCache = listOf(
            CheckOutRegexItemDTO(
                "\\/{{PLACEHOLDER}}([\\/\\?#\\.].*)?\$", listOf("cart","Cart",
                "delivery", "payment", "Checkout", "checkout", "Checkouts", "checkouts", "checkoutsp", "checkout-delivery",
                "shopping-cart", "shopping-bag", "shoppingbag", "bag", "shop-cart", "buy", "basket", "Basket", "OrderCalculate",
                "MSSinglePageCheckoutCmd", "ShopCartDisplayView", "shoppingbasket", "ArgosDeliveryAvailabilityMobile",
                "discount-and-vouchers", "OrderItemDisplay", "my-cart", "your-bag", "bag", "viewcart", "billing-continue",
                "Cart-Show", "expresscart.html", "ordersummary", "my.basket", "trolley", "viewbag", "ecomBag", "mbcart",
                "checkoutValidateOrder", "guestcheckout", "Checkout-Begin", "startWebshop", "ViewCart-View",
                "EnclosedVoucherView", "AjaxOrderItemDisplayView", "air/review", "my-bag", "JegsCheckoutCmd", "mycart",
                "confirmation", "passengerdetails", "shoppingCart", "book", "confirm", "viewCart", "shoppingCart",
                "firecheckout", "flow", "summary", "lensabl US", "orderCheckout", "billing-information" , "shipping-method",
                "trade/confirm.html", "payment-information", "checkoutValidateOrder", "addDiscountFromCheckout", "check-out",
                "book-your-holiday", "HotelCheckout"
            )),
            CheckOutRegexItemDTO(
                "^https:\\/\\/{{PLACEHOLDER}}([\\/\\?#].*)?\$", listOf(
                    "checkout.johnlewis.com", "adidas.co.uk/payment", "expedia.com/HotelCheckout",
                    "notonthehightstreet.com/secure-checkout", "easyjet.com/booking", "checkout.boden.co.uk",
                    "pay.ebay.co.uk/rgxo\\?action=view", "game.co.uk/webapp/wcs/stores/servlet/mHubArticleView",
                    "shop.mango.com/resumen.faces", "secure.asos.com/us", "secure.gocity.com", "travelrepublic.co.uk/booking"
                )
            )
        )
    }
}
