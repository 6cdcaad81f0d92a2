/*
 * Finds deals for shopping domains, activates deals through remote posts, and keeps per-domain
 * interaction records. findDeal checks dealsCache first and posts a lookup on a miss. It stores
 * each response, or an empty DealSummary after an error, so later calls skip the network until the
 * entry expires. activateDeal posts the campaign id with device analytics. A null response or a
 * request error is turned into a failure report. Caches, the request manager and settings are
 * built lazily on first use.
 */
package com.lorveren.browser_sdk.services

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

import com.lorveren.browser_sdk.helpers.KindredSettings
import com.lorveren.browser_sdk.models.DealSummary
import com.lorveren.coreSdk.api.RequestManager
import com.lorveren.coreSdk.helpers.KindredLog
import com.lorveren.coreSdk.helpers.getClassTag
import com.lorveren.coreSdk.settings.CoreSettings
import com.lorveren.coreSdk.types.DealClickResponse

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DealsService(
  val context: Context, private val coreSettings: CoreSettings
) {
  /**
   * Holds lookup results keyed by domain; entries whose deal id is empty mean "no deal".
   */
  internal val dealsCache: SimpleCache<DealSummary> by lazy {
    SimpleCache<DealSummary>(
      context,
      "DOMAIN_LOOKUP",
      TWENTY_FOUR_HOURS,
      true
    )
  }

  /**
   * Kept apart from checkoutInteractionCache under its own name, so the two never share entries.
   */
  private val interactionCache: SimpleCache<Interaction> by lazy {
    SimpleCache<Interaction>(
      context,
      "DEAL_INTERACTION",
      TWENTY_THREE_HOURS
    )
  }

  private val checkoutInteractionCache: SimpleCache<Interaction> by lazy {
    SimpleCache<Interaction>(
      context,
      "CHECKOUT_DEAL_INTERACTION",
      TWENTY_THREE_HOURS
    )
  }
  
  private val requestManager: RequestManager by lazy {
    RequestManager(this.coreSettings.coreConfiguration.api, coreSettings)
  }

  private val kindredSettings: KindredSettings by lazy {
    KindredSettings(context,coreSettings.coreConfiguration)
  }

  /**
   * Clears only the regular interaction; the checkout interaction for the same domain stays.
   */
  fun clearInteraction(domain: String) {
    interactionCache.delete(domain)
  }

  /**
   * If an IOException is thrown while the analytics map is built, the map is never attached and
   * the params hold only campaignId.
   */
  private fun getActivateDealParams(id: String): Map<String, Any> {
    val params = mutableMapOf<String, Any>("campaignId" to id)
    return try {
      val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
      val analytics = mutableMapOf<String, Any?>(
        "browser" to "Chrome",
        "carrier" to tm.simOperatorName,
        "manufacturer" to Build.MANUFACTURER,
        "modelName" to Build.MODEL,
        "source" to "Android",
        "countryCode" to coreSettings.getUserCountry())
      params["analytics"] = analytics
      params
    } catch (ioException: IOException) {
      KindredLog.d(getClassTag(this), "Error, $ioException")
      params
    }
  }

  /**
   * Sends a fire-and-forget report; its own success or error is only logged, never returned to a
   * caller.
   */
  private fun postDealActivationFailure(
    id: String,
    reasonId: Int? = null,
    activationErrorMessage: String? = null
  ){
    val params = mapOf<String, Any?>(
      "dealId" to id,
      "otherDeal" to "",
      "reasonId" to reasonId,
      "comments" to "",
      "errorMessage" to activationErrorMessage,
      "userLocation" to this.coreSettings.getUserCountry(),
      "source" to "Android"
    )

    this.requestManager.post<Unit>(
      "/partners/platform/dealreport",
      params,
      true,
      {
        KindredLog.d("${getClassTag(this)}:analytics", "starting a service response: $it")
      },
      { _, error ->
        KindredLog.e("${getClassTag(this)}:analytics", "Error: $error")
      }
    )
  }

  /**
   * The callback runs only when a parsed response arrives; both failure paths report instead and
   * never call it.
   */
  fun activateDeal(dealId: String, callback: (DealClickResponse) -> Unit) {
    this.requestManager.post<com.lorveren.coreSdk.types.DealClickResponse>(
      kindredSettings.activateDealRequest(),
      getActivateDealParams(dealId),
      true,

      { response ->
        KindredLog.d("${getClassTag(this)}:service", "starting a service response: $response")
        if (response == null) {
          // A response that could not be parsed is reported with reason id 1.
          postDealActivationFailure(dealId, 1, "Unable to to parse JSON response")
        } else {
         callback(response)
        }
      },
      {
        // For example, code 2 reports reason 3, code 4 reports reason 1, and an unlisted code such
        // as 7 falls back to 5.
        code, error ->
        // Map the request error code to the reported reason id
        val activationReasonId = when {
          (code == 1 || code == 5) -> 5
          (code == 2) -> 3
          (code == 3 || code == 4) -> 1
          else -> 5
        }

        postDealActivationFailure(dealId, activationReasonId, error)
      }
    )
  }

  /**
   * Every path calls the callback exactly once; an empty domain answers null without touching the
   * cache or network.
   */
  suspend fun findDeal(domain: String, callback: (DealSummary?) -> Unit) {
      if (domain.isEmpty()) {
        callback(null)
        return
      }

      val findDealFromCache: DealSummary? = dealsCache.getItem(domain)

      if (findDealFromCache != null) {
        // A cached entry with an empty id is the placeholder written after a failed lookup, so it
        // yields null.
        if (findDealFromCache.deal.id.isEmpty()) {
          callback(null)
        } else {
          callback(findDealFromCache)
        }
      } else {
        withContext(Dispatchers.IO) {
            val params = mapOf<String, Any?>(
                "domain" to domain,
                "location" to coreSettings.getUserCountry(),
                "platform" to "Mobile"
            )
            requestManager.post<DealSummary>(
                kindredSettings.dealsLookupRequest,
                params,
                true,
                { response ->
                  if(response == null) {
                    callback(null)
                  } else {
                    // The response is cached as received; if its deal id is empty, later cache
                    // hits return null even though this call returns it.
                    dealsCache.set(domain, response)
                    callback(response)
                  }
                },
                { _, error  ->
                  KindredLog.e("${getClassTag(this@DealsService)}:service", "error while fetching deal for domain: $domain with error: $error")
                  // Cache an empty deal so the failed domain is not looked up again
                  dealsCache.set(domain, DealSummary())
                  // Because the empty placeholder was cached, this domain is not requested again
                  // until the entry expires.
                  callback(null)
                })
        }
    }
  }

  /**
   * Returns the raw cache entry, placeholders included, unlike findDeal, which maps empty ids to
   * null.
   */
  fun findDealFromCache(domain: String): DealSummary? {
    val findDealFromCache: DealSummary? = dealsCache.getItem(domain)

    return findDealFromCache
  }

  /**
   * A null domain returns null without reading the cache.
   */
  fun getInteractionByDomain(domain: String?): Interaction? {
    return if (domain != null) {
      interactionCache.getItem(domain)
    } else {
      null
    }
  }

  fun getCheckoutInteraction(domain: String?): Interaction? {
    return if (domain != null) {
      this.checkoutInteractionCache.getItem(domain)
    } else {
      null
    }
  }

  fun setInteraction(domain: String, interaction: Interaction) {
    interactionCache.set(domain, interaction)
  }

  fun setCheckoutInteraction(domain: String, interaction: Interaction) {
    this.checkoutInteractionCache.set(domain, interaction)
  }

  /**
   * Each TTL expression cancels its 1000 factor: 24 hours evaluates to 86400 and 23 hours to
   * 82800, the seconds in each span.
   */
  companion object {
    // Deal lookup cache for 24 hours
    const val TWENTY_FOUR_HOURS: Long = (1000L * 60 * 60 * 24) / 1000
    // Interaction cache for 23 hours
    const val TWENTY_THREE_HOURS: Long = (1000L * 60 * 60 * 23) / 1000

    val emptyDeal = DealSummary()
  }
}
