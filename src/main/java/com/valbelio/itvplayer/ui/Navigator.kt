package com.valbelio.itvplayer.ui

import com.valbelio.itvplayer.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.ui.deeplinks.DeepLink
import com.valbelio.itvplayer.ui.login.LoginSource
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity

/**
 * This interface is responsible to expose functions to navigate to each of the Activities in the app.
 * Some methods require Extras passed to other Activities - see method comments for details.
 */
interface Navigator {

    /**
     * Go to player activity.
     * @param playlistPlayerRequest request containing data required by oplayer and analytics
     *
     */
    fun goToPlayer(playlistPlayerRequest: PlaylistPlayerRequest)

    /**
     * Go back to the main activity
     * @param destination instruction sent to the main activity to navigate to a nested page.
     */
    fun goToMainActivity(
        destination: NestedNavigationInstruction? = null,
        isKidProfile: Boolean? = null
    )

    /**
     * Try to play a channel if it is a valid (live) channel name, otherwise open the channel page
     * @param channelName channel name
     */
    fun tryToPlayChannel(channelName: String)

    /**
     * Go to channel page
     * @param name channel name
     * @param shouldTryToPlay if true, tries to play the channel
     */
    fun openChannelPage(name: String, shouldTryToPlay: Boolean = false)

    /**
     * Go to programme page
     * @param productionId production id
     */
    fun tryToPlayWithProductionId(productionId: String)

    /**
     * Go to programme page
     * @param clipCCId clip id
     */
    fun tryToPlayWithClipCCId(clipCCId: String)

    /**
     * Go to programme page
     * @param productionId production id
     */
    fun openEpisodePage(productionId: String)

    /**
     * Go to programme page from programme id
     * @param programmeId programme id
     */
    fun openEpisodePageWithProgrammeId(programmeId: String)

    /**
     * Go to collection page
     * @param collectionId collection id
     */
    fun openCollectionPage(collectionId: String)

    /**
     * Go to url external app (browser/ any app chosen from intent chooser)
     * @param url a url
     * @param flags optional, any flags to add to the intent
     * @param allowAppLink defaults to true, if true the url may be handled by an app,
     * otherwise it is opened in a browser
     */
    fun goToExternalBrowser(url: String, flags: Int? = null, allowAppLink: Boolean = true)

    /**
     * Navigate to a channel from a deep link, this does nothing if the channel name is invalid.
     * @param uri deep link URI
     */
    fun goToDeepLink(uri: String)

    /**
     * Open an App link (e.g. Playstore/ Amazon store). Attempts to open the play store/ amazon store app directly
     * and if that fails, falls back to the external browser
     * @param appLink app link
     */
    fun openAppLink(appLink: String)

    /**
     * Go to url external custom-tab-capable browser
     * @param url url
     */
    fun goToInAppBrowser(url: String)

    /**
     * Go to the FAQs page
     */
    fun goToFaqs()

    /**
     * Go to the upcoming itv hub page
     */
    fun openMyItvMyListPage()

    /**
     * Go to the upcoming itv hub download page
     */
    fun openMyItvDownloadsPage()

    /**
     * Go to the Program page
     * @param name category name
     */
    fun openCategoryPage(name: String)

    /**
     * Go to the stv url page
     */
    fun goToStvUrl()

    /**
     * Go to the no live channel activation page
     */
    fun goToPostcodeActivity(showWhoIsWatching: Boolean)

    /**
     * Go to the my itv page
     */
    fun goToItvDotCom()

    /**
     * Go to an activity specified from the deeplink
     * @param deeplink is used to determine activity to navigate to
     */
    fun relaunchApplicationWithDeepLink(deeplink: DeepLink)

    /**
     * Go to an activity specified from an applink
     * @param appLink s String of an applink
     */
    fun relaunchApplicationWithAppLink(appLink: String)

    /**
     * Go to the app store to leave a review
     */
    fun goToAppStore()

    fun goToLearnMoreAboutSubscriptionPage()

    fun goToConfirmSubscriptionUkResidencyWebsite()

    /**
     * Exit application
     */
    fun exitApp()

    /**
     * Go to subscription activity
     */
    fun goToSubscriptionActivity(productionId: String? = null)

    /**
     * Go to sign in activity
     * @param loginSource enum of where the sign in activity is being accessed
     * @param email autofilled email input field
     * @param collectionId collectionId the user were watching before clicking sign in
     */
    fun goToSignIn(loginSource: LoginSource, email: String? = null, collectionId: String? = null)

    /**
     * Go to subscription activity and know when it finishes so we can finish an activity in a flow
     * for subscription
     */
    fun goToSubscriptionActivityAfterMain()

    /**
     * Go to sign up activity
     * @param loginSource enum of where the sign up activity is being accessed
     */
    fun goToSignUp(loginSource: LoginSource)

    /**
     * Go to the itv-my-account-app
     */
    fun goToAccountActivity()

    /**
     * Go to the reset password page of itv-my-account-app
     */
    fun goToPasswordResetPage()

    /**
     * Go to the itv help portal page
     */
    fun goToHelpPages()

    /**
     * Open the ITV terms of use page in phone's default browser
     */
    fun goToTermsOfUse()

    /**
     * Open the ITV privacy policy page in phone's default browser
     */
    fun goToMyPrivacyPolicy()

    /**
     * Open the ITV privacy and cookies page in phone's default browser
     */
    fun goToPrivacyAndCookiePolicies()

    /**
     * Open the ITV manage cookies page in phone's default browser
     */
    fun goToManageCookies()

    /**
     * Open the ITV manage cookies preferences page in phone's default browser
     */
    fun goToManageCookiesPreferences()

    fun openCustomerSupportLink(customerSupportUrl: String)

    /**
     * Open the settings activity
     */
    fun goToSettingsActivity()

    /**
     * Open the playbackSettings activity
     */
    fun goToPlaybackSettingsActivity()

    /**
     * Open the liveChannelPreviewSettings activity
     */
    fun goToLiveChannelPreviewSettingsActivity()

    fun goToProfileActivity(profileActivityExtras: ProfileActivity.ProfileActivityExtras)

    fun closeCurrentActivity()

    /**
     * Request codes must stay distinct so that results from the player, sign-in and subscription
     * screens can be told apart.
     */
    companion object {
        const val PLAYER_REQUEST_CODE = 1001
        const val SIGN_IN_REQUEST_CODE = 1002
        const val SUBSCRIPTION_REQUEST_CODE = 1003
        // Extras written under this key can only be read back with the same string, so it must not
        // change.
        const val SUBSCRIPTION_DOWNLOAD_PRODUCTION_ID_KEY = "subscription_download_production_id_key"
    }
}
