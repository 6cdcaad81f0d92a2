package air.ITVMobilePlayer.deeplinkhandlers

import android.net.Uri

/**
 * isPmrDeeplink tests only the ccid, and a whitespace-only ccid still counts as present; the URL
 * is built from productionId, not the ccid.
 */
object PmrDeeplinkHandler {

    /**
     * Every PMR URL carries this fixed referrer; no incoming referrer can override it.
     */
    private const val PMR_REFERRER_ID = "amazonfiretv_pmr"

    /**
     * Returns `true` if the given [pmrCcid] is non-null and non-empty,
     * indicating that a PMR deeplink should be generated.
     */
    fun isPmrDeeplink(pmrCcid: String?): Boolean = !pmrCcid.isNullOrEmpty()

    /**
     * Constructs a URI for the given [productionId] with a fixed PMR referrer query parameter.
     */
    private fun buildUriPmr(productionId: String): Uri =
        Uri.parse("https://app.streaming-portal.example/amazonfiretv/?major=3")
            .buildUpon()
            .appendQueryParameter("productionId", productionId)
            .appendQueryParameter("referrer", PMR_REFERRER_ID)
            .build()

    /**
     * Returns the PMR deeplink URL string for the given [productionId]: the base URL with
     * `productionId=<productionId>` and `referrer=amazonfiretv_pmr` query parameters.
     */
    fun getPmrDeeplinkUrl(productionId: String): String = buildUriPmr(productionId).toString()
}
