package com.valbelio.itvplayer.ui.settings.cookies.multiple

import air.ITVMobilePlayer.R
import androidx.lifecycle.lifecycleScope
import cookies.Cookie
import kotlinx.coroutines.launch
import multiplecookies.MultipleCookiesViewModel
import preferences.BasePreferenceFragment

/**
 * A [BasePreferenceFragment] for managing multiple cookies.
 *
 * Displays the preferences from `manage_cookies_preferences_fragment` and fills them
 * asynchronously once the screen has been created.
 */
class MultipleCookiesFragment : BasePreferenceFragment() {

    override fun onCreatePreferences() {
        // Added before launching, because the load can start immediately and fills these
        // preferences.
        addPreferencesFromResource(R.xml.manage_cookies_preferences_fragment)

        // The load is cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            loadCookies()
        }
    }

    lateinit var viewModel: MultipleCookiesViewModel

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var cookies: List<Cookie>

    companion object {

        const val INITIAL = 0
    }

}
