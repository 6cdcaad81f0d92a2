/*
 * Stores the SDK's user and feature settings in preferences, through the inherited setItem/getItem
 * helpers and String extension readers, and builds request paths and query strings from them. The
 * user's country and currency are resolved in layers: a value from the configured user overwrites
 * the stored one, and only when nothing is stored does a caller default, the SIM/network country
 * or the device locale fill in. Request paths switch between partner and deal endpoints on the
 * SDK-mode flag, which reads as true until it is written. The popup asset sits in a file-level
 * variable, so every instance sees the last one set.
 */
package com.lorveren.coreSdk.settings

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import com.lorveren.coreSdk.configuration.CoreConfiguration
import com.lorveren.coreSdk.helpers.KindredLog
import com.lorveren.coreSdk.helpers.PopupAsset
import com.lorveren.coreSdk.helpers.getClassTag
import java.io.IOException
import java.net.URLEncoder
import java.util.Currency
import java.util.Locale
import java.util.UUID

// Popup asset shared by all CoreSettings instances
private var popupAsset: PopupAsset? = null

open class CoreSettings(context: Context, val coreConfiguration: CoreConfiguration) : AuthCoreSettings(context) {

  companion object {

    const val kkAppName = "KKAppName"
    const val kkUserCountry = "KKUserCountry"
    const val kkUserCurrency = "KKUserCurrency"
    const val kkEarthMarkEnabled = "kkEarthMarkFeatureEnabled"
    const val kkSDKMode = "KKSDKMode"

    const val kkFirstTimeService = "KKFirstTimeService"
    const val kkHasLaunchedComeback = "kkHasLaunchedComebackActivity"
    const val kkShowPinModal = "KKShowPinModal"
    const val kkTermsAndConditionsClickable = "kkTermsAndConditionsClickable"
    /**
     * getAutoActivation reads this key whenever it exists, even when it holds false;
     * kkAutoActivationFallback is read only if this key was never written.
     */
    const val AUTOMATIC_DEAL_ACTIVATION_KEY = "AUTOMATIC_DEAL_ACTIVATION_KEY"
    const val kkAutoActivationFallback = "KKAutoActivationFallback"
    const val kkAutoCouponDisableLimit = "kkAutoCouponDisableLimit"
    const val kkLastActiveCheck = "KKLastActiveCheck"
    const val kkBackButtonActivated = "KKBackButtonActivated"
    const val kkCurrentBrowserPackage = "kkCurrentBrowserPackage"

    const val kkCharityId = "KKCharityId"
    const val kkCharityShare = "KKCharityShare"
    const val kkCouponsOnly = "KKCouponsOnly"

    const val kkAnalyticsEnabled = "KKAnalyticsEnabled"
    const val kkIconId = "KKIconId"
    const val kkPinIconId = "KKPinIconId"

    const val analyticsTrackPage = "/partners/analytics/track/page"
    const val analyticsTrackAction = "/partners/analytics/track/action"
    const val analyticsTrackIdentity = "/partners/analytics/Track/identity"
    const val analyticsTrackCoupons = "/partners/analytics/track/couponevents"
    const val analyticsExtensionActivated =
      "/partners/analytics/track/extensionActivated"
    const val analyticsExtensionAutoDealActivationToggle =
      "/partners/analytics/track/extensionAutoDealActivationToggle"
    const val analyticsExtensionLatestActivity =
      "/partners/analytics/track/extensionLatestActivity"
    const val analyticsDealActivationFailure = "/partners/platform/dealreport"

  }

  /**
   * Uses the SIM or network country when one is found, else the default locale's country, which
   * can be an empty string on a locale without a region.
   */
  private val telephonyCountry: String
    get() {
      val userCountry = getUserCountryTelephony(this.context)
      return if (userCountry.isNullOrEmpty()) {
        Locale.getDefault().country
      } else {
        userCountry
      }
    }

  /**
   * Maps the same country to its ISO currency, e.g. "FR" gives "EUR"; Currency.getInstance throws
   * IllegalArgumentException for a locale without a usable country, and both branches then log the
   * error and return "GBP".
   */
  private val telephonyCurrency: String
    get() {
      val userCountry = getUserCountryTelephony(this.context)
      return if (userCountry.isNullOrEmpty()) {
        try {
          Currency.getInstance(Locale.getDefault()).currencyCode
        } catch (e: IllegalArgumentException) {
          KindredLog.e(getClassTag(), "Error, $e")
          "GBP"
        }
      } else {
        try {
          Currency.getInstance(Locale("", userCountry)).currencyCode
        } catch (e: IllegalArgumentException) {
          KindredLog.e(getClassTag(), "Error, $e")
          "GBP"
        }
      }
    }

  /**
   * Reads false until setCouponsOnly writes it, and is sent as the dealsWithCouponsOnly search
   * parameter.
   */
  private val isCouponsOnly: Boolean
    get() = kkCouponsOnly.getBoolean()


  fun setShowPinModal(value: Boolean = true) {
    setItem(kkShowPinModal, value)
  }

  fun showPinModal(): Boolean =
    kkShowPinModal.getBoolean(false)

  fun setTermsAndConditionsClickable(isClickable: Boolean = true) {
    setItem(kkTermsAndConditionsClickable, isClickable)
  }

  /**
   * Reads true when the key has never been written.
   */
  fun getTermsAndConditionsClickable(): Boolean =
    getItemBoolean(kkTermsAndConditionsClickable, true)

  private fun setUserCountry(userCountry: String?) {
    setItem(kkUserCountry, userCountry)
  }

  private fun setUserCurrency(currency: String?) {
    setItem(kkUserCurrency, currency)
  }

  fun getUserCountry(): String? =
    getItem(kkUserCountry)

  fun getUserCurrency(): String? =
    getItem(kkUserCurrency)


  /**
   * Returns the asset held at file level, so an asset set through any instance is visible here;
   * null until setPopupAsset runs.
   */
  fun getPopAsset(): PopupAsset? = popupAsset

  /** Whether a sign-in has stored both of its tokens. */
  fun isAuthenticationSet(): Boolean = !accessToken.isNullOrEmpty() && !refreshToken.isNullOrEmpty()

  /**
   * Because isSDKMode defaults to true, an unset flag selects the partner click path.
   */
  fun activateDealRequest() =
    if (isSDKMode()) "/clicks/partners" else "/clicks/deal"

  fun dealsSearchRequest(path: String) =
    if (isSDKMode()) "/campaigns/partners/v2/search$path"
    else "/campaigns/deals/search$path"

  /**
   * The configured country, when present, overwrites the stored one on every call; otherwise the
   * stored value stays. Only an empty stored value falls through, e.g. no configured user, nothing
   * stored and a default of "DE" stores "DE", while a null default stores the telephony or locale
   * country.
   */
  fun defineUserCountry(defaultCountryCode: String?) {
    this.coreConfiguration.user?.userCountry?.let { setUserCountry(it) }
    if (getUserCountry().isNullOrEmpty()) {
      if (defaultCountryCode.isNullOrEmpty()) {
        setUserCountry(telephonyCountry)
      } else {
        setUserCountry(defaultCountryCode)
      }
    }
  }

  /**
   * Follows the same order as defineUserCountry, with telephonyCurrency as the last resort, so the
   * stored currency can come from a different source than the stored country.
   */
  fun defineUserCurrency(defaultCurrencyCode: String?) {
    this.coreConfiguration.user?.userCurrency?.let { setUserCurrency(it) }
    if (getUserCurrency().isNullOrEmpty()) {
      if (defaultCurrencyCode.isNullOrEmpty()) {
        setUserCurrency(telephonyCurrency)
      } else {
        setUserCurrency(defaultCurrencyCode)
      }
    }
  }

  fun setAppName(name: String?) {
    setItem(kkAppName, name)
  }

  fun getAppName(): String? = getItem(kkAppName)

  fun getAutoActivation(): Boolean =
    if (itemExist(AUTOMATIC_DEAL_ACTIVATION_KEY)) {
      getItemBoolean(AUTOMATIC_DEAL_ACTIVATION_KEY)
    } else {
      getItemBoolean(kkAutoActivationFallback)
    }

  fun setAutoCouponDisableLimit(count: Int) =
    setItem(kkAutoCouponDisableLimit, count)

  /**
   * Returns -1 when no limit has been stored.
   */
  fun getAutoCouponDisableLimit(): Int =
    getItemInt(kkAutoCouponDisableLimit, -1)

  fun setBackButtonActivated(isActivated: Boolean) =
    setItem(kkBackButtonActivated, isActivated)

  /**
   * Reads true when the key has never been written.
   */
  fun getBackButtonActivated(): Boolean =
    kkBackButtonActivated.getBoolean(true)

  fun getCurrentBrowserPackage(): String = kkCurrentBrowserPackage.getString("") ?: ""

  /**
   * The term is form-encoded, e.g. "red shoes" becomes "red+shoes", and the stored country is
   * inserted as it is.
   */
  fun getDealSearchRequestParams(term: String): String =
    "?term=${URLEncoder.encode(term, "UTF-8")}&size=5&page=1&dealsWithCouponsOnly=$isCouponsOnly&location=${getUserCountry()}"

  /**
   * Returns an empty string when the platform has no ANDROID_ID.
   */
  fun getDeviceId(context: Context): String {
    val androidId =
      Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    return androidId ?: ""
  }

  fun getDeviceLanguage(): String {
    // Takes the language of the first locale in the current configuration, e.g. "en".
    val languageCode = context.resources.configuration.locales.get(0).language
    return languageCode
  }

  fun getIconId(): Int = getItemInt(kkIconId)

  fun getPinIconId(): Int = getItemInt(kkPinIconId)

  fun setIconId(iconId: Int) = setItem(kkIconId, iconId)

  fun setPinIconId(iconId: Int) = setItem(kkPinIconId, iconId)

  /**
   * Prefers the SIM country, uppercased with the US locale, when it has exactly two letters, so
   * "gb" becomes "GB" and "" is rejected.
   */
  fun getUserCountryTelephony(context: Context): String? {
    var country: String?
    try {
      val tm = getTelephonyManager(context)
      country = tm.simCountryIso?.takeIf { it.length == 2 }
        ?.uppercase(Locale.US)
        ?: if (tm.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
          null
        } else {
          tm.networkCountryIso?.takeIf { it.length == 2 }
            ?.uppercase(Locale.US)
        }
    } catch (e: IOException) {
      country = null
      KindredLog.d(getClassTag(), "Error, $e")
    }

    return country
  }

  @Suppress("DEPRECATION")
  private fun getTelephonyManager(context: Context): TelephonyManager =
    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

  /**
   * Returns the cached id when it is not blank; otherwise it reads "KKUserId" from the encrypted
   * or the plain store, depending on the encryption flag, and caches the result.
   */
  fun getUserId(): String {
    val currentUserId = if (savedUserId.isNullOrBlank()) {
      savedUserId = if (getIsEncryptionEnabled()) {
        encryptedSharedPrefs.readFromPreferences("KKUserId")
      } else {
        "KKUserId".getString(null)
      }
      savedUserId
    } else {
      savedUserId
    }
    // When neither the cache nor the store holds an id, a random UUID is saved through setUserId,
    // so later calls return the same id.
    if (currentUserId.isNullOrEmpty()) {
      val uuid = UUID.randomUUID().toString()
      setUserId(uuid)
      return uuid
    }
    return currentUserId
  }

  /**
   * True if either the comeback flag or the first-time-service flag is set.
   */
  fun hasLaunchedComeback(): Boolean =
    kkHasLaunchedComeback.getBoolean(false) || kkFirstTimeService.getBoolean(false)

  fun isAnalyticsEnabled(): Boolean = getItemBoolean(kkAnalyticsEnabled, true)

  fun isSDKMode(): Boolean = kkSDKMode.getBoolean(true)

  fun setBrowserPackageName(packageName: String?) {
    setItem(kkCurrentBrowserPackage, packageName)
  }

  fun setCouponsOnly(value: Boolean) {
    setItem(kkCouponsOnly, value)
  }

  fun setHasLaunchedComeback(hasHaunched: Boolean) {
    setItem(kkHasLaunchedComeback, hasHaunched)
  }

  fun setPopupAsset(p: PopupAsset) {
    popupAsset = p
  }

  /**
   * A null id is ignored, leaving the cache and the store unchanged; otherwise the id is cached
   * and written to just one store, chosen by the encryption flag.
   */
  fun setUserId(userId: String?) {
    if (userId == null) {
      return
    }
    savedUserId = userId
    if (getIsEncryptionEnabled()) {
      encryptedSharedPrefs.saveToPreferences("KKUserId", userId)
    } else {
      "KKUserId".put(userId)
    }
  }

}
