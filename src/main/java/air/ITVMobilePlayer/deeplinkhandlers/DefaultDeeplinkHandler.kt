/*
 * Turns a production ID and an incoming Uri into the base app URL with productionId and referrer
 * query parameters. It reuses the incoming referrer when that is non-blank and otherwise uses a
 * fixed default.
 */
package air.ITVMobilePlayer.deeplinkhandlers

import android.net.Uri

object DefaultDeeplinkHandler {

    fun getDefaultVideoDeeplink(productionId: String, uri: Uri): String {
        return builderUriProgramFromRails(productionId, extractReferrer(uri))
    }

    private fun builderUriProgramFromRails(encodedProductionId: String, referrerId: String?): String {
        val productionIdPathSegment: String = encodedProductionId
        // extractReferrer returns null for a missing or blank referrer, so both cases get the
        // default here.
        val referrerSegment: String = referrerId ?: "amazonfiretv_ci"

        val baseUriString = "https://app.streaming-portal.example/amazonfiretv/?major=3"
        val builder = Uri.parse(baseUriString).buildUpon()
            .appendQueryParameter("productionId", productionIdPathSegment)
            .appendQueryParameter("referrer", referrerSegment)

        return builder.build().toString()
    }

    private fun extractReferrer(deeplink: Uri?): String? = deeplink?.getQueryParameter("referrer").takeIf { !it.isNullOrBlank() }
}
