/*
 * Decides whether the wallet balance has changed since the last check, with requests throttled by
 * a BalanceUpdate cached in shared preferences under WALLET_KEY. hasBalanceChanged first reads
 * that cache and, if it was written less than TEN_MINUTES seconds ago, answers false without a
 * network call. Otherwise it issues an authenticated GET for the balance, compares
 * conversionsTally with the cached value, and stores the new balance with the current time.
 */
package com.lorveren.browser_sdk.services

import android.content.Context
import com.google.gson.Gson
import com.lorveren.browser_sdk.helpers.KindredSettings
import com.lorveren.browser_sdk.models.Balance
import com.lorveren.browser_sdk.models.BalanceUpdate
import com.lorveren.coreSdk.api.RequestManager
import com.lorveren.coreSdk.helpers.KindredLog
import com.lorveren.coreSdk.helpers.getClassTag
import com.lorveren.coreSdk.settings.CoreSettings
import com.lorveren.coreSdk.settings.SettingsExtensions

internal class WalletService(
    context: Context,
    val coreSettings: CoreSettings,
) : SettingsExtensions(context) {

    private val requestManager by lazy {
        RequestManager(coreSettings.coreConfiguration.api, coreSettings)
    }

    private val kindredSettings by lazy {
        KindredSettings(context, coreSettings.coreConfiguration)
    }

    private val gson = Gson()
    /**
     * Returns seconds since the epoch, the same unit used by updatedOn and TEN_MINUTES.
     */
    private fun now() = System.currentTimeMillis() / 1000
    private var firstShow = true

    private fun getLatestBalanceCache(): BalanceUpdate? {
        val cacheJson = getSharedPreferences().getString(WALLET_KEY, null)
        // If nothing is stored (null or empty), there is no throttle and no previous tally to
        // compare against.
        if (cacheJson.isNullOrEmpty()) return null
        return gson.fromJson<BalanceUpdate>(cacheJson, BalanceUpdate::class.java)
    }

    fun hasBalanceChanged(callback: (Boolean) -> Unit) {
        val latestUpdate = getLatestBalanceCache()
        // Prevent API call if cache was updated within the last 10 minutes
        latestUpdate?.apply {
            val now = now()
            KindredLog.i("${getClassTag(this@WalletService)}:wallet", "$this $TEN_MINUTES $now ${now - updatedOn}")
            // For example, updatedOn 1000 and now 1500 give 500 < 600, so the callback receives
            // false and the request is skipped.
            if (now() - updatedOn < TEN_MINUTES) {
                callback(false)
                return
            }
        }

        requestManager.get(
            kindredSettings.balanceRequest(),
            withAuth = true,
            onSuccess = { balance: Balance? ->
                KindredLog.d("${getClassTag(this)}:wallet", "$balance")
                if (!firstShow) {
                    callback(true)
                } else {
                    // A null body leaves the cache untouched, so it does not throttle the next
                    // call.
                    if (balance == null) {
                        callback(false)
                        return@get
                    }
                    // The result is true only when a previous tally exists and is lower than the
                    // new one, for example 3 followed by 5. With no earlier cache the answer is
                    // false, but the new balance is still stored as the baseline.
                    val result = latestUpdate?.balance?.conversionsTally?.let { tally ->
                        tally < balance.conversionsTally!!
                    } ?: false
                    val cacheJson = gson.toJson(BalanceUpdate(balance, now()))
                    // Writing updatedOn as now() starts a new ten-minute window for the throttle
                    // check above.
                    setItem(WALLET_KEY, cacheJson)
                    callback(result)
                }
            },
            onError = { code, message ->
                KindredLog.e("${getClassTag(this)}:wallet", "Error: $message")
                callback(false)
            },
            Balance::class.java
        )
    }

    companion object {
        const val WALLET_KEY = "KINDRED_WALLET"
        const val TEN_MINUTES = 10 * 60 // seconds
    }
}
