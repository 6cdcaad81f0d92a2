/*
 * Searches deals by term and activates a clicked deal through a RequestManager built lazily from
 * the shared settings, turning its success and failure callbacks into the caller's single
 * callback. A search reports null for a blank term, a null result or any failure. A deal click
 * reaches the caller only when the response has a link, and that callback is posted to the main
 * thread.
 */
package com.lorveren.coreSdk

import android.os.Handler
import android.os.Looper
import com.lorveren.coreSdk.api.RequestManager
import com.lorveren.coreSdk.helpers.KindredLog
import com.lorveren.coreSdk.helpers.classTag
import com.lorveren.coreSdk.settings.CoreSettings
import com.lorveren.coreSdk.types.DealClickResponse
import com.lorveren.coreSdk.types.DealResponse

class DealsProvider(private val coreSettings: CoreSettings) {

    private val requestManager: RequestManager by lazy {
        RequestManager(coreSettings.coreConfiguration.api, coreSettings)
    }

    /**
     * Bound to the main looper at construction, so click results reach the caller on the UI thread
     * whatever thread RequestManager answers on.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun getDeals(term: String, callback: (Array<DealResponse>?) -> Unit) {
        // Blank terms such as "" or "  " return null at once on the caller's thread, and no
        // request is sent.
        if(term.isBlank()) {
            callback(null)
        } else {
            val response = { offers : Array<DealResponse>? ->
                if(offers != null) {
                    KindredLog.d(
                        "$classTag",
                        "number of deals ${offers.size} for $term")
                    callback(offers)
                } else {
                    callback(null)
                }
            }

            // The error code is ignored, so any failure becomes a null result, the same as a null
            // response.
            val errorCallback = { _ : Int?, errorMessage : String? ->
                KindredLog.e("$classTag:service", "Error: $errorMessage")
                callback(null)
            }

            requestManager.get(
                url = coreSettings.dealsSearchRequest(
                    coreSettings.getDealSearchRequestParams(term)
                ),
                addKindredTrackingHeader = true,
                success = response,
                failure = errorCallback,
                Array<DealResponse>::class.java
            )
        }
    }

    fun handleDealClick(
        deal: DealResponse,
        trackingLink: String? = null,
        callback: (String) -> Unit
    ) {
        val requestBody = HashMap<String, Any?>()
        requestBody["campaignId"] = deal.id
        // Only a non-empty link is sent, so null and "" both leave OfferLink out and the body
        // holds just campaignId.
        if (trackingLink.isNullOrEmpty().not()) {
            requestBody["OfferLink"] = trackingLink
        }
        val response = { dealClickResponse: DealClickResponse? ->
            handler.post {
                KindredLog.i(
                    "$classTag",
                    "Retrieved deal link ${dealClickResponse?.link}"
                )
                // A missing response or link is only logged; the callback is not called.
                val link = dealClickResponse?.link?.toString()
                if (link == null) {
                    KindredLog.e("$classTag:service", "Error: no deal link")
                    return@post
                }
                KindredLog.d(
                    "$classTag",
                    "Activating deal $link"
                )
                callback(link)
            }
        }

        // Failures are only logged and the callback is never invoked, so callers get no signal
        // that activation failed.
        val errorCallback = { _ : Int?, errorMessage : String? ->
            KindredLog.e("$classTag:service", "Error: $errorMessage")
        }

        requestManager.post(
            url = coreSettings.activateDealRequest(),
            body = requestBody,
            addKindredTrackingHeader = true,
            success = response,
            failure = errorCallback,
            serialisationClass = DealClickResponse::class.java
        )
    }
}
