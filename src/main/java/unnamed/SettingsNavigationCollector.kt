/*
 * Maps each menu item id emitted by the profile screens to one call on the activity's navigator.
 * The three premium ids all lead to the subscription page, and an id that matches no branch does
 * nothing.
 */
package unnamed

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity
import kotlinx.coroutines.flow.FlowCollector

/** Opens the page for each settings menu item the profile screens emit; the view model has tracked the click. */
class SettingsNavigationCollector(private val activity: ProfileActivity) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // The navigator is read from the activity on each emission rather than being held by the
        // collector.
        val navigator = activity.navigator
        when (value) {
            R.id.action_my_itv_account -> navigator.goToAccountActivity()
            R.id.action_manage_premium,
            R.id.action_free_trial_premium,
            R.id.action_upgrade_premium -> navigator.goToSubscriptionActivity()
            R.id.action_downloads -> navigator.openMyItvDownloadsPage()
            R.id.action_help -> navigator.goToHelpPages()
            R.id.action_terms_of_use -> navigator.goToTermsOfUse()
            R.id.action_privacy_and_cookie_policy -> navigator.goToPrivacyAndCookiePolicies()
            R.id.action_manage_cookies -> navigator.goToManageCookiesPreferences()
            R.id.action_settings -> navigator.goToSettingsActivity()
        }
    }
}
