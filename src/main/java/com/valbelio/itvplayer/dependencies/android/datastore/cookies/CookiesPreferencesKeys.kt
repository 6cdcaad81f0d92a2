/*
 * Holds the two boolean DataStore preference keys, PERFORMANCE and ITV_PROMOTIONS, as injectable
 * instance properties rather than as top-level constants.
 */
package com.valbelio.itvplayer.dependencies.android.datastore.cookies

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import javax.inject.Inject

class CookiesPreferencesKeys @Inject constructor() {

    val PERFORMANCE: Preferences.Key<Boolean> = booleanPreferencesKey("PERFORMANCE")

    val ITV_PROMOTIONS: Preferences.Key<Boolean> = booleanPreferencesKey("ITV_PROMOTIONS")
}
