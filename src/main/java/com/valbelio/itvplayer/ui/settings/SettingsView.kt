package com.valbelio.itvplayer.ui.settings

import android.content.Context
import android.preference.PreferenceScreen

/**
 * Lets settings code reach the host's preference screen and Context.
 */
interface SettingsView {

    /**
     * Gets the Preference Screen that holds the Preferences.
     */
    fun getPreferenceScreen(): PreferenceScreen

    /**
     * Get the Android Context.
     */
    fun getContext(): Context
}
