package com.valbelio.itvplayer.dependencies.android.sharedpreferences

import android.content.SharedPreferences
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStoragePurger

/**
 * Removes keys from the app's preferences. The legacy keys (the reader's deprecated attributes)
 * are redundant once their replacement is stored: the user keys once a signed-in user id is kept,
 * the cookie policy flag once the last policy version shown is kept.
 */
class SharedPrefsPurger(
    private val preferences: SharedPreferences,
    private val keys: SharedPreferenceKeys
) : PersistentStoragePurger {

    override fun purgeRedundantKeys() {
        if (preferences.contains(keys.KEY_SIGNED_IN_USER_ID)) {
            purgeKeys(
                keys.KEY_ACCESS_TOKEN_RAW_VALUE,
                keys.KEY_REFRESH_TOKEN_RAW_VALUE,
                keys.KEY_USER_HAS_VERIFIED_EMAIL,
                keys.KEY_USER_PURCHASED_ENTITLEMENTS,
                keys.KEY_USER_SUBSCRIPTION_SOURCE
            )
        }
        if (preferences.contains(keys.KEY_LAST_COOKIE_POLICY_VERSION_SHOWN)) {
            purgeKeys(keys.KEY_COOKIE_POLICY_SHOWN)
        }
    }

    override fun purgeKeys(vararg keys: String) {
        preferences.edit().apply {
            keys.forEach { remove(it) }
        }.apply()
    }
}
