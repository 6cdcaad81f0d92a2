package com.valbelio.itvplayer.ui.common.navigation

import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import com.valbelio.itvplayer.ui.deeplinks.DeepLink
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity

/**
 * Navigator interface for all the navigation across the app.
 */
interface Navigator {

    /**
     * This overload and the next two open the programme page from a title version id, full
     * navigation params, or a brand id.
     */
    fun openProgrammePage(titleVersionId: String)

    fun openProgrammePageWithProgrammeData(programmeNavigationParams: ProgrammeNavigationParams)

    /**
     * Overrides cannot declare their own default values in Kotlin, so the defaults in this
     * interface apply to every implementation. Changing one here changes every call that omits
     * that argument.
     */
    fun openProgrammePageWithProgrammeId(brandId: String, selectLatestSeries: Boolean = false)

    /**
     * Open preTX screen
     *
     * @param isBrandDeeplink this deeplink can be brand or programme deeplink
     */
    fun openPreTxPage(
        legacyId: String,
        isBrandDeeplink: Boolean = false,
        brandLegacyId: String? = null
    )

    fun openCategoryPage(categoryId: String, shouldOpenAToZ: Boolean = false)

    fun openCategoryAToZPage(categoryId: String, categoryName: String)

    fun openNewAndNextPage(categoryId: String)

    /**
     * Both flags default to false, so a plain call only opens the channel page.
     */
    fun openChannelPage(name: String, shouldTryToPlay: Boolean = false, goBackOnFullScreenExit: Boolean = false)

    fun openCollectionPage(collectionId: String)

    fun openContentPartnerPage(pageId: String)

    fun tryToPlayChannel(channelName: String)

    /**
     * A null forceResumePositionInMs leaves the resume position unforced; a non-null value is read
     * as milliseconds.
     */
    fun tryToPlayWithProductionId(
        productionId: String,
        forceResumePositionInMs: Long? = null
    )

    fun tryToPlayWithClipCCId(clipCCId: String, forceResumePositionInMs: Long? = null)

    fun openMyItvMyListPage()

    /** Opens the main screen's search page (when the screen is the main one). */
    fun searchScreen()

    fun openMyItvDownloadsPage()

    fun goToProfileActivity(profileActivityExtras: ProfileActivity.ProfileActivityExtras)

    fun goToPlayer(
        playlistPlayerRequest: PlaylistPlayerRequest
    )

    /**
     * @param navigatedFromSettings true when the user navigated here from settings
     */
    fun goToPostcodeActivity(navigatedFromSettings: Boolean)

    /**
     * These three overloads differ only by parameter type and count and have no defaults, so each
     * call resolves to exactly one of them.
     */
    fun goToPostcodeActivity(loginSource: LoginSource)

    fun goToPostcodeActivity()

    /**
     * Only loginSource is required. The other arguments are optional context for the sign-in flow
     * and default to null or false.
     */
    fun goToSignIn(
        loginSource: LoginSource,
        email: String? = null,
        collectionId: String? = null,
        preTxSetReminder: PreTxSetReminder? = null,
        worldCupSignInNavigationParams: WorldCupSignInNavigationParams? = null,
        pendingLoginCode: String? = null,
        pendingSplashAnimation: Boolean = false
    )

    fun goToSocialSignUp()

    fun goToSubscriptionActivity(
        productionId: String? = null,
        postcodeLandingCheck: Boolean = false
    )

    fun goToSubscriptionActivityAfterMain()

    fun openNetworkLoginPrompt(loginCode: String)

    fun goToAccountActivity()

    fun goToItvDotCom()

    fun goToSettingsActivity()

    fun goToDownloadSettingActivity()

    fun goToLiveChannelPreviewSettingsActivity()

    fun goToPlaybackSettingsActivity()

    fun goToDeepLink(uri: String)

    fun goToSignUp(loginSource: LoginSource)

    fun goToLearnMoreAboutSubscriptionPage()

    fun goToInAppBrowser(url: String)

    fun performMagicLinkLogin()

    fun closeCurrentActivity()

    fun exitApp()

    fun goToHelpPages()

    fun goToStvUrl()

    fun goToSplashActivity()

    /**
     * Open device settings app notification for the app
     */
    fun goToAppNotificationSettings()

    /**
     * Open the app store page of the app
     */
    fun goToAppStore()

    /**
     * Returns to main activity
     */
    fun goToMainActivity(
        destination: NestedNavigationInstruction? = null,
        isKidProfile: Boolean? = null
    )

    /**
     * Open Customer Support link url.
     */
    fun openCustomerSupportLink(customerSupportUrl: String)

    /**
     * Open the url in an external browser.
     */
    fun goToExternalBrowser(
        url: String,
        flags: Int? = null,
        allowAppLink: Boolean = true
    )

    fun openQRCodeLogin(loginCode: String, fromSplash: Boolean = false)

    fun openEvratoMatchCentre(evratoNavigationParams: EvratoNavigationParams)

    /**
     * Open WorldCup landing page
     */
    fun goToWorldCup()

    /**
     * Open NewsRegionPicker page
     */
    fun openNewsRegionPickerPage()

    /**
     * Go to Privacy & Cookies Preferences modal
     */
    fun goToManageCookiesPreferences()

    /**
     * Go to Faqs website
     */
    fun goToFaqs()

    /**
     * Go to confirm residency Subscription page
     */
    fun goToConfirmSubscriptionUkResidencyWebsite()

    /**
     * Go to terms of use
     */
    fun goToTermsOfUse()

    fun openKindredActivationPage()

    fun goToPrivacyAndCookiePolicies()

    fun relaunchApplicationWithDeepLink(deeplink: DeepLink)

    fun openAppLink(appLink: String)

    fun relaunchApplicationWithAppLink(appLink: String)

    /**
     * The codes below must stay distinct from each other so results can be told apart by code. The
     * two string keys are separate extra names, not request codes.
     */
    @Suppress("unused")
    companion object {
        const val MAGIC_LINK_SIGN_IN_REQUEST_CODE = 1005
        const val PLAYER_REQUEST_CODE = 1001
        const val POSTCODE_LANDING_REQUEST_CODE = 1002
        const val POSTCODE_LANDING_CHECK_KEY = "postcode_landing_check_key"
        const val SIGN_OUT_REQUEST_CODE = 1006
        const val SIGN_IN_REQUEST_CODE = 1003
        const val SUBSCRIPTION_DOWNLOAD_PRODUCTION_ID_KEY = "subscription_download_production_id_key"
        const val SUBSCRIPTION_REQUEST_CODE = 1004
    }
}
