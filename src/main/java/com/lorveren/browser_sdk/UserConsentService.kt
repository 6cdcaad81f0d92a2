/*
 * Decides when to show a consent popup and loads the consent data it depends on. Vendor data
 * (ConsentData) and the user's choices (UserOptions) are fetched through callback-based
 * RequestManager GETs that are wrapped as coroutines, then kept in SimpleCache stores built with a
 * lifetime argument of 60 * 60 * 24. Popup counters, the last-shown time, the opt-in and dismissal
 * flags and the last CMP version live in the "ConsentPrefs" SharedPreferences. shouldShowConsent
 * combines those values with the cached vendors and the in-memory hasCmpChanged flag, so vendors
 * must be fetched (fetchData or getVendors) before it can return true. recordPopupShown and
 * recordUserDismissed then update the stored state.
 */
package com.lorveren.browser_sdk

import android.content.Context
import android.content.SharedPreferences
import com.lorveren.browser_sdk.helpers.KindredSettings
import com.lorveren.browser_sdk.models.ConsentData
import com.lorveren.browser_sdk.models.UserOptions
import com.lorveren.browser_sdk.rules.ConsentConfigRule
import com.lorveren.browser_sdk.services.SimpleCache
import com.lorveren.coreSdk.api.AuthService
import com.lorveren.coreSdk.api.RequestManager
import com.lorveren.coreSdk.helpers.KindredLog
import com.lorveren.coreSdk.helpers.getClassTag
import com.lorveren.coreSdk.settings.CoreSettings
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * One instance owns the popup state. Every helper below is created lazily, so constructing the
 * service does no I/O.
 */
class UserConsentService(
    private val context: Context,
    private val coreSettings: CoreSettings,
) {
    /**
     * Keys into ConsentPrefs. MAX_WEEKLY_SHOWS is compared with <=, so canShowThisWeek stays true
     * while the stored weekly count is 10 or less.
     */
    companion object {
        private const val LAST_SHOWN_KEY = "lastShown"
        private const val HAS_OPT_IN_KEY = "userOptIn"
        private const val SHOW_COUNT_KEY = "showCount"
        private const val WEEKLY_SHOW_COUNT_KEY = "weeklyShowCountKey"
        private const val USER_DISMISSED_KEY = "userDismissed"
        private const val MAX_WEEKLY_SHOWS = 10
        private const val CMP_VERSION = "currentCmpVersion"
    }

    /**
     * The single source of "now" for isOneMonthSince and isOneWeekSince.
     */
    private fun currentDate(): Date {
        return Date()
    }

    private val requestManager by lazy { RequestManager(coreSettings.coreConfiguration.api, coreSettings) }
    private val consentServiceRule by lazy { ConsentConfigRule(context, coreSettings) }
    private val analytics by lazy { Analytics(context, requestManager, coreSettings) }
    private val authService by lazy { AuthService(coreSettings) }
    private val kindredSettings by lazy { KindredSettings(context, coreSettings.coreConfiguration) }


    private val userConsentCache by lazy {
        SimpleCache<UserOptions>(context, "user_consent_data", 60 * 60 * 24)
    }
    /**
     * Kept only in memory, never persisted. loadRawVendors and shouldShowConsent set it, and
     * recordPopupShown clears it. While it is true, shouldShowConsent returns true once its data
     * gate passes.
     */
    private var hasCmpChanged = false
    private val userConsentCacheKey = "userConsentOptions"

    private val consentPrefs: SharedPreferences by lazy {
        context.getSharedPreferences("ConsentPrefs", Context.MODE_PRIVATE)
    }

    /**
     * Opens a new SimpleCache on the same name and key that fetchRawVendors writes, so it sees the
     * latest stored vendors. It returns null when nothing is stored there.
     */
    private fun cachedVendors(): ConsentData? {
        val cache = SimpleCache<ConsentData>(context, "consent_data", 60 * 60 * 24)
        return cache.get<ConsentData>("consentDataStore")
    }


    val showCount: Int
        get() = consentPrefs.getInt(SHOW_COUNT_KEY, 0)

    /**
     * With no stored value this is the epoch (0 ms), so every elapsed-time check passes before the
     * first show.
     */
    private val lastShownDate: Date
        get() {
            val millis = consentPrefs.getLong(LAST_SHOWN_KEY, 0)
            return Date(millis)
        }

    private val weeklyShowCount: Int
        get() = consentPrefs.getInt(WEEKLY_SHOW_COUNT_KEY, 0)

    fun didUserDismiss(): Boolean {
        return consentPrefs.getBoolean(USER_DISMISSED_KEY, false)
    }

    private val currentCmpVersion: Int
        get() = consentPrefs.getInt(CMP_VERSION, 0)


    /**
     * Integer division drops partial days. For example, 29.9 days gives 29, which returns false.
     */
    private fun isOneMonthSince(lastDate: Date): Boolean {
        val diff = currentDate().time - lastDate.time
        val diffInDays = diff / (24 * 60 * 60 * 1000)
        return diffInDays >= 30
    }

    private fun isOneWeekSince(date: Date): Boolean {
        val oneWeekInMillis = 7 * 24 * 60 * 60 * 1000L
        val now = currentDate().time
        return (now - date.time) >= oneWeekInMillis
    }

    /**
     * A month is counted as a block of 30 whole days. For example, 179 days gives 5 (false for n =
     * 6), while 180 days gives 6.
     */
    private fun hasNMonthsPassed(n: Int, lastDate: Date): Boolean {
        val lastCal = Calendar.getInstance().apply { time = lastDate }
        val nowCal = Calendar.getInstance().apply { time = Date() }
        val diffMillis = nowCal.timeInMillis - lastCal.timeInMillis
        val months = diffMillis / (1000L * 60 * 60 * 24) / 30 // approximate month
        return months >= n
    }

    /**
     * Resets the CMP flag so a version change triggers only one extra show, then stamps the time
     * and bumps the counters.
     */
    fun recordPopupShown() {
        hasCmpChanged = false
        setLastShownDate(currentDate())
        incrementShowCount()
    }

    private fun setLastShownDate(date: Date) {
        with(consentPrefs.edit()) {
            putLong(LAST_SHOWN_KEY, date.time)
            apply()
        }
    }

    private fun setUserConsented() {
        with(consentPrefs.edit()) {
            putBoolean(HAS_OPT_IN_KEY, true)
            apply()
        }
    }

    fun hasUserConsented(): Boolean {
        return consentPrefs.getBoolean(HAS_OPT_IN_KEY, false)
    }

    /**
     * A dismissal is recorded only after at least two shows. On the first show (count 1) it is
     * ignored.
     */
    fun recordUserDismissed() {
        if (showCount > 1) {
            with(consentPrefs.edit()) {
                putBoolean(USER_DISMISSED_KEY, true)
                apply()
            }
        }
    }

    /**
     * apply() updates the in-memory preferences at once, so the re-read of showCount sees the new
     * value. For example, the first show takes the count from 0 to 1 and leaves the weekly count
     * alone. The second show takes it to 2 and raises the weekly count from 0 to 1.
     */
    private fun incrementShowCount() {
        val currentCount = showCount
        with(consentPrefs.edit()) {
            putInt(SHOW_COUNT_KEY, currentCount + 1)
            apply()
        }
        if (showCount > 1) {
            with(consentPrefs.edit()) {
                putInt(WEEKLY_SHOW_COUNT_KEY, weeklyShowCount + 1)
                apply()
            }
        }
    }

    /**
     * A null version leaves the stored one untouched.
     */
    private fun saveCmpVersion(cmpVersion: Int?) {
        cmpVersion?.let {
            with(consentPrefs.edit()) {
                putInt(CMP_VERSION, it)
                apply()
            }
        }
    }

    suspend fun getVendors(): ConsentData? {
        return fetchRawVendors()
    }

    /**
     * Warms both caches, vendors first. The return values are discarded.
     */
    suspend fun fetchData() {
        fetchRawVendors()
        fetchRawUserConsent()
    }

    suspend fun getUserConsentOptions(): UserOptions? {
        return fetchRawUserConsent()
    }


    /**
     * Returns null only when consent is disabled. Otherwise it returns the cached options or loads
     * them.
     */
    private suspend fun fetchRawUserConsent(): UserOptions? {
        if (!isConsentEnabled()) return null
        val cached = userConsentCache.get<UserOptions>(userConsentCacheKey)
        return loadRawUserContent(cached)
    }

    /**
     * Serves the cached vendors when present. On a miss it goes to the network and writes the
     * result back under the same key.
     */
    private suspend fun fetchRawVendors(): ConsentData? {
        if (!isConsentEnabled()) return null
        val consentCache by lazy {
            SimpleCache<ConsentData>(context, "consent_data", 60 * 60 * 24)
        }
        return consentCache.get<ConsentData>("consentDataStore") ?: loadRawVendors(consentCache, "consentDataStore")

    }

    /**
     * Falls back to an empty UserOptions() on a null response or any error, so callers get null
     * only when consent is disabled.
     */
    private suspend fun loadRawUserContent(userOptions: UserOptions?): UserOptions {
        return if(userOptions != null) {
            KindredLog.d(this.getClassTag(),"User Options from cache $userOptions")
            userOptions
        } else {
                try {
                withContext(Dispatchers.IO) {
                    // Bridges the callback API into this coroutine. The error callback resumes
                    // with an Exception that the surrounding catch turns into the empty fallback.
                    val options: UserOptions? = suspendCancellableCoroutine { continuation ->
                        requestManager.get(
                            kindredSettings.userConsent,
                            true,
                            { response -> continuation.resume(response) },
                            { error -> continuation.resumeWithException(Exception(error.toString())) },
                            UserOptions::class.java
                        )
                    }
                    KindredLog.d(this.getClassTag(),"Fetched User Options $options")
                    if (options != null) {
                        // Only a non-empty purposeConsents list sets the opt-in flag. Nothing in
                        // this class clears that flag.
                        if(options.purposeConsents?.isNotEmpty() == true) {
                            setUserConsented()
                        }
                    }
                    userConsentCache.set(userConsentCacheKey, options)
                    return@withContext options ?: UserOptions()
                }
            } catch (ex: Exception) {
                KindredLog.e(this.getClassTag(), "Error Fetching user consent", ex)
                UserOptions()
            }
        }
    }

    /**
     * Returns null on failure and caches nothing, so the next call fetches again.
     */
    private suspend fun loadRawVendors(consentDataCache: SimpleCache<ConsentData>, key: String): ConsentData? {
        return try {
            withContext(Dispatchers.IO) {
                val response: ConsentData? = suspendCancellableCoroutine { continuation ->
                    requestManager.get(
                        kindredSettings.consentVendors,
                        true,
                        { result -> continuation.resume(result) },
                        { error -> continuation.resumeWithException(Exception(error.toString())) },
                        ConsentData::class.java
                    )
                }
                KindredLog.d(this.getClassTag(),"Fetched Consent Response $response")
                consentDataCache.set(key, response)
                // The comparison must run before saveCmpVersion. For example, with 3 stored and 4
                // fetched, the flag becomes true and then 4 is saved, so a later fetch of 4 gives
                // false. A missing version counts as 0 and leaves the stored value unchanged.
                hasCmpChanged = (response?.cmpVersion ?: 0) > currentCmpVersion
                saveCmpVersion(response?.cmpVersion)
                return@withContext response
            }
        } catch (ex: Exception) {
            KindredLog.e(this.getClassTag(),"Error fetching Consent data via suspendRequestManagerGet",ex)
            null
        }
    }

    private val canShowThisWeek: Boolean
        get() = weeklyShowCount <= MAX_WEEKLY_SHOWS

    /**
     * isSixMonthsSince is computed here but used only in the log line.
     */
    fun shouldShowConsent(): Boolean {
        val lastDate = lastShownDate
        val count = showCount
        val weeklyAllowed = canShowThisWeek
        val isFeatureEnabled = isConsentEnabled()
        val vendorDataVerified = (cachedVendors()?.purposes?.isNotEmpty()) == true
        val isSixMonthsSince = hasNMonthsPassed(6, lastDate)
        val alreadyConsented = hasUserConsented()
        // Kept from the last vendor fetch, or set when the cached vendors are newer than the
        // stored version.
        hasCmpChanged = hasCmpChanged || (currentCmpVersion < (cachedVendors()?.cmpVersion ?: 0))
        KindredLog.i("","Show consent consented ->  $alreadyConsented, 6months: $isSixMonthsSince, vendorsValid: $vendorDataVerified,  feature: $isFeatureEnabled, showCount:  $count, cmpChanged:  $hasCmpChanged, showWeek:  $weeklyAllowed -> ${isOneWeekSince(lastDate) && weeklyAllowed}")

        // Without the feature or non-empty cached purposes, nothing is shown, even after a CMP
        // change.
        if (!isFeatureEnabled || !vendorDataVerified) {
            return false
        }

        // A changed CMP version shows the popup again regardless of prior consent
        return (
                ((isOneWeekSince(lastDate) && weeklyAllowed) || isOneMonthSince(lastDate) || count < 2) && !alreadyConsented
        ) || hasCmpChanged
    }



    /**
     * Answers synchronously from the rule. isConsentEnabledAsync passes the result to a callback
     * after the rule's fetch.
     */
    fun isConsentEnabled(): Boolean {
        return consentServiceRule.isConsentEnabled()
    }

    suspend fun isConsentEnabledAsync(isEnabledAction: (Boolean) -> Unit) {
        consentServiceRule.fetchConsent(isEnabledAction)
    }

    /**
     * Checks both purposeConsents and legitimateInterests, treating absent lists as empty. It
     * returns false when consent is disabled.
     */
    suspend fun hasUserConsentedToOption(optionId: Long): Boolean {
        return withContext(Dispatchers.IO) {
            val options = getUserConsentOptions() ?: return@withContext false
            val allPurposes = (options.purposeConsents.orEmpty() + options.legitimateInterests.orEmpty())

            return@withContext allPurposes.contains(optionId)
        }
    }

    /**
     * Builds the POST body with null lists sent as empty lists, a country defaulting to "US" and
     * an uppercased language. If the POST fails, the exception is caught and logged, and neither
     * the cache nor the opt-in flag changes.
     */
    suspend fun updateUserConsent(options: UserOptions) {
        KindredLog.i(this.getClassTag(),"Updating user consent $options")
        val userOptions = mapOf(
            "countryCode" to (coreSettings.userCountry ?: "US"),
            "language" to coreSettings.deviceLanguage.uppercase(),
            "purposeConsents" to (options.purposeConsents ?: emptyList<String>()),
            "purposeLegitimateInterests" to (options.legitimateInterests ?: emptyList<String>()),
            "vendorLegitimateInterests" to (options.vendorLegitimateInterests ?: emptyList<String>()),
            "specialFeatureOptIns" to (options.specialFeatureOptIns ?: emptyList<String>()),
            "vendorConsents" to (options.vendors ?: emptyList<String>())
        )

        KindredLog.i(this.getClassTag(),"Sending $userOptions");

        try {
            suspendCancellableCoroutine<Any?> { continuation ->
                requestManager.post(
                    kindredSettings.userConsent,
                    userOptions,
                    true,
                    { response -> continuation.resume(response) },
                    { error -> continuation.resumeWithException(Exception(error.toString())) },
                    Any::class.java
                )
            }

            // Usually served from userConsentCache when an entry exists. It is null only when
            // consent is disabled, which leads to the "Failed to fetch" log.
            val fetchedOptions = getUserConsentOptions()

            // Keeps the fetched object's other fields and overlays the five submitted lists. The
            // result is cached so later reads reflect the submission.
            fetchedOptions?.copy(
                purposeConsents = options.purposeConsents,
                legitimateInterests = options.legitimateInterests,
                vendors = options.vendors,
                vendorLegitimateInterests = options.vendorLegitimateInterests,
                specialFeatureOptIns = options.specialFeatureOptIns
            )?.let {
                userConsentCache.set(userConsentCacheKey, it)
                setUserConsented()
                sendIdentityAnalytics()
                KindredLog.d(this.getClassTag(),"User Consent options updated and cached: $it")
            } ?: KindredLog.d(this.getClassTag(),"Failed to fetch updated user options after successful POST.")
        } catch (ex: Exception) {
            KindredLog.e(this.getClassTag(),"Error updating/refreshing consent", ex)
        }
    }

    /**
     * Requests an auth token and only logs the success or failure. Nothing is returned or stored.
     */
    private suspend fun sendIdentityAnalytics() {
        authService.fetchAuthToken(object : AuthService.AuthTokenCallback {
            override fun onSuccess(response: Map<String, Any>) {
                KindredLog.i(this@UserConsentService.getClassTag(),"Auth Token fetch success userInfo: $response")
            }

            override fun onFailure(error: AnalyticsError) {
                KindredLog.e(this@UserConsentService.getClassTag(),"Auth Token fetch failed: $error" )
            }
        })
    }


}
