/*
 * Routes the UI's navigation requests to app screens and web pages on behalf of one activity. App
 * screens are reached by building an intent from the target activity's factory and launching it
 * through the private start or startForResult helpers, so each activity launch comes from
 * originActivity. Many destinations are not separate activities but a MainActivity intent carrying
 * a NestedNavigationInstruction. Web content goes through goToInAppBrowser, which falls back to
 * goToExternalBrowser, and that method shows an alert through dialogNavigator when no exported
 * activity can handle the link. URLs come from applicationProperties, and deviceInfo picks the app
 * store.
 */
package com.valbelio.itvplayer.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.ui.account.AccountActivity
import com.valbelio.itvplayer.ui.applinks.AppLinkActivity
import com.valbelio.itvplayer.ui.deeplinks.DeepLink
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.library.extensions.closeActivity
import com.valbelio.itvplayer.ui.library.extensions.isNotNullOrBlank
import com.valbelio.itvplayer.ui.login.LoginSource
import com.valbelio.itvplayer.ui.login.itvx.port.SignInActivity
import com.valbelio.itvplayer.ui.login.itvx.port.SignInNestedNavigationInstruction
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction
import com.valbelio.itvplayer.ui.player.PlayerActivity
import com.valbelio.itvplayer.ui.postcode.PostcodeActivity
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity
import com.valbelio.itvplayer.ui.settings.SettingsActivity
import com.valbelio.itvplayer.ui.settings.livechannelpreview.LiveChannelPreviewSettingsActivity
import com.valbelio.itvplayer.ui.settings.playback.PlaybackSettingsActivity
import com.valbelio.itvplayer.ui.splash.SplashActivity
import com.valbelio.itvplayer.ui.subscription.SubscriptionActivity
import kotlin.system.exitProcess

/**
 * Navigator bound to one activity: originActivity is the context for every intent factory and the
 * package manager lookup, and it receives any results from startForResult launches.
 */
class NavigatorImpl(
    private val originActivity: FragmentActivity,
    private val applicationProperties: ApplicationProperties,
    private val persistentStorageReader: PersistentStorageReader,
    private val dialogNavigator: DialogNavigator,
    private val deviceInfo: DeviceInfo
) : Navigator {
    override fun closeCurrentActivity() {
        originActivity.closeActivity()
    }

    override fun exitApp() {
        // Ends the whole process at once with status 0, so no activity lifecycle callbacks run for
        // the screens still open.
        exitProcess(0)
    }

    override fun goToAccountActivity() {
        start(AccountActivity.getIntent(originActivity))
    }

    override fun goToAppStore() {
        // On an Amazon device storeAmazonUrl is opened, otherwise storeGooglePlayUrl, in both
        // cases with FLAG_ACTIVITY_NEW_TASK.
        val playStoreLink =
            if (deviceInfo.isAmazonDevice()) {
                applicationProperties.storeAmazonUrl
            } else {
                applicationProperties.storeGooglePlayUrl
            }
        goToExternalBrowser(playStoreLink, Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    override fun goToConfirmSubscriptionUkResidencyWebsite() =
        goToExternalBrowser(applicationProperties.confirmSubscriptionUkResidencyUrl, Intent.FLAG_ACTIVITY_NEW_TASK)

    override fun goToDeepLink(uri: String) {
        goToExternalBrowser(uri)
    }

    /**
     * Opens a URL in another app after checking that some exported activity can take it. If none
     * can, it shows the no-browser alert instead of letting startActivity fail.
     */
    override fun goToExternalBrowser(
        url: String,
        flags: Int?,
        allowAppLink: Boolean
    ) {
        val uri =
            try {
                Uri.parse(url)
            } catch (e: NullPointerException) {
                // If parsing throws, the method returns quietly, with no navigation and no dialog.
                return
            }
        val intent =
            if (allowAppLink) {
                Intent(Intent.ACTION_VIEW)
            } else {
                // The browser selector limits resolution to apps in the browser category, so an
                // app that claims the link cannot capture it when allowAppLink is false.
                Intent(Intent.ACTION_VIEW).apply {
                    selector = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER)
                }
            }
        intent.data = uri
        // Assigning flags replaces any flags the intent already had instead of adding to them. A
        // null value leaves the intent's flags as they are.
        if (flags != null) {
            intent.flags = flags
        }
        // MATCH_DEFAULT_ONLY only considers activities that accept implicit intents. A null result
        // means nothing can open the link.
        val resolveInfo: ActivityInfo? =
            intent.resolveActivityInfo(originActivity.packageManager, PackageManager.MATCH_DEFAULT_ONLY)
        // Check for browser presence
        if (resolveInfo != null && resolveInfo.exported) {
            start(intent)
        } else {
            dialogNavigator.displayAlertDialog(
                R.string.error_message_no_browser_title,
                R.string.error_message_no_browser_message,
                R.string.word_ok
            )
        }
    }

    override fun goToFaqs() {
        goToInAppBrowser(applicationProperties.helpPageUrl)
    }

    override fun goToHelpPages() {
        goToInAppBrowser(applicationProperties.helpPageUrl)
    }

    /**
     * Tries a custom tab first. If launchUrl throws ActivityNotFoundException, the same URL goes
     * to goToExternalBrowser with that method's default flags and app-link setting.
     */
    override fun goToInAppBrowser(url: String) {
        val parsedUrl =
            try {
                Uri.parse(url)
            } catch (e: NullPointerException) {
                // A parse failure ends the call before any tab or browser is tried.
                return
            }
        val customTabsIntent = CustomTabsIntent.createCustomTabsIntent(originActivity)
        try {
            customTabsIntent.launchUrl(originActivity, parsedUrl)
        } catch (e: ActivityNotFoundException) {
            goToExternalBrowser(url)
        }
    }

    override fun goToItvDotCom() {
        goToInAppBrowser(applicationProperties.itvDotComUrl)
    }

    override fun goToLearnMoreAboutSubscriptionPage() {
        goToInAppBrowser(applicationProperties.premiumUpsellUrl)
    }

    override fun goToLiveChannelPreviewSettingsActivity() {
        start(LiveChannelPreviewSettingsActivity.getIntent(originActivity))
    }

    override fun goToMainActivity(
        destination: NestedNavigationInstruction?,
        isKidProfile: Boolean?
    ) {
        // The let block returns Unit, which is never null, so the plain MainActivity intent is
        // used only when destination is null. In that case isKidProfile is ignored.
        destination?.let { navigationInstruction ->
            start(MainActivity.getIntent(originActivity, navigationInstruction, isKidProfile))
        } ?: start(
            MainActivity.getIntent(originActivity)
        )
    }

    override fun goToManageCookies() {
        goToInAppBrowser(applicationProperties.manageCookiesUrl)
    }

    override fun goToManageCookiesPreferences() {
        dialogNavigator.displayManageCookiesFragment()
    }

    override fun goToMyPrivacyPolicy() {
        goToInAppBrowser(applicationProperties.myPrivacyPolicyUrl)
    }

    override fun goToPasswordResetPage() {
        goToInAppBrowser(applicationProperties.passwordResetUrl)
    }

    override fun goToPlaybackSettingsActivity() {
        start(PlaybackSettingsActivity.getIntent(originActivity))
    }

    override fun goToPlayer(playlistPlayerRequest: PlaylistPlayerRequest) {
        // The player's result comes back to originActivity's result handler with request code
        // 1001, which that handler must match.
        startForResult(PlayerActivity.getIntent(originActivity, playlistPlayerRequest), 1001)
    }

    override fun goToPostcodeActivity(showWhoIsWatching: Boolean) {
        start(PostcodeActivity.getPostcodeIntent(originActivity, showWhoIsWatching))
    }

    override fun goToPrivacyAndCookiePolicies() {
        goToInAppBrowser(applicationProperties.privacyAndCookiePoliciesUrl)
    }

    override fun goToProfileActivity(profileActivityExtras: ProfileActivity.ProfileActivityExtras) {
        start(ProfileActivity.getIntent(originActivity, profileActivityExtras))
    }

    override fun goToSettingsActivity() {
        start(SettingsActivity.getIntent(originActivity))
    }

    override fun goToSignIn(
        loginSource: LoginSource,
        email: String?,
        collectionId: String?
    ) {
        // Sign-in is started for a result under request code 1002. Sign-up starts the same
        // activity without a result, only switching its nested navigation to SIGN_UP.
        startForResult(SignInActivity.getIntent(originActivity, loginSource, email, collectionId), 1002)
    }

    override fun goToSignUp(loginSource: LoginSource) {
        start(
            SignInActivity.getIntent(
                originActivity,
                loginSource,
                nestedNavigation = SignInNestedNavigationInstruction.SIGN_UP
            )
        )
    }

    override fun goToStvUrl() {
        goToExternalBrowser(applicationProperties.stvUrl)
    }

    /**
     * A production id decides whether a result is expected. For example, "abc" is stored under the
     * download production id extra and launched with request code 1003, while null or "  " starts
     * the plain subscription intent.
     */
    override fun goToSubscriptionActivity(productionId: String?) {
        val intent = SubscriptionActivity.getIntent(originActivity)

        when {
            productionId.isNotNullOrBlank() -> {
                intent.putExtra(
                    "subscription_download_production_id_key",
                    productionId
                )
                startForResult(intent, 1003)
            }

            // This branch is the exact negation of the one above, so exactly one of the two runs
            // for any input.
            !productionId.isNotNullOrBlank() ->
                start(
                    intent
                )
        }
    }

    override fun goToSubscriptionActivityAfterMain() {
        // MainActivity is started first, so with default launch modes the subscription screen
        // opens above it and Back returns to Main.
        goToMainActivity()
        goToSubscriptionActivity()
    }

    override fun goToTermsOfUse() {
        goToInAppBrowser(applicationProperties.termsOfUseUrl)
    }

    override fun openAppLink(appLink: String) {
        start(AppLinkActivity.getIntent(originActivity, appLink))
    }

    /**
     * Each open and try-to-play method below routes through MainActivity, passing only the
     * identifier wrapped in its own NestedNavigationInstruction.
     */
    override fun openCategoryPage(name: String) {
        start(
            MainActivity.getIntent(
                originActivity,
                NestedNavigationInstruction.OpenCategoryPage(name)
            )
        )
    }

    override fun openChannelPage(
        name: String,
        shouldTryToPlay: Boolean
    ) {
        start(
            MainActivity.getIntent(
                originActivity,
                NestedNavigationInstruction.OpenChannelPage(name, shouldTryToPlay)
            )
        )
    }

    override fun openCollectionPage(collectionId: String) {
        start(
            MainActivity.getIntent(
                originActivity,
                NestedNavigationInstruction.OpenCollectionPage(collectionId)
            )
        )
    }

    override fun openCustomerSupportLink(customerSupportUrl: String) {
        goToExternalBrowser(customerSupportUrl)
    }

    override fun openEpisodePage(productionId: String) {
        start(
            MainActivity.getIntent(
                originActivity,
                NestedNavigationInstruction.OpenEpisodePage(productionId)
            )
        )
    }

    override fun openEpisodePageWithProgrammeId(programmeId: String) {
        start(
            MainActivity.getIntent(
                originActivity,
                NestedNavigationInstruction.OpenEpisodePageWithProgramme(programmeId)
            )
        )
    }

    override fun openMyItvDownloadsPage() {
        start(
            MainActivity.getIntent(
                originActivity,
                NestedNavigationInstruction.OpenMyItvDownloads
            )
        )
    }

    override fun openMyItvMyListPage() {
        start(
            MainActivity.getIntent(originActivity, NestedNavigationInstruction.OpenMyItvMyList)
        )
    }

    override fun relaunchApplicationWithAppLink(appLink: String) {
        // The launcher category is added so the relaunch goes through SplashActivity as if started
        // from the launcher, carrying the app link along.
        val appIntent = SplashActivity.getIntentForApplink(originActivity, appLink)
        appIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        start(appIntent)
    }

    override fun relaunchApplicationWithDeepLink(deeplink: DeepLink) {
        // A deep link whose contentType is NONE carries nothing to open, so the splash screen
        // starts without it. Any other type passes the deep link's uriString on.
        val appIntent =
            if (deeplink.contentType != DeepLink.ContentType.NONE) {
                SplashActivity.getIntentForDeeplink(originActivity, deeplink.uriString)
            } else {
                SplashActivity.getIntent(originActivity)
            }
        appIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        start(appIntent)
    }

    /**
     * This helper and startForResult are the only places where activities are launched, so all
     * launches come from originActivity.
     */
    private fun start(intent: Intent) {
        originActivity.startActivity(intent)
    }

    private fun startForResult(
        intent: Intent,
        requestCode: Int
    ) {
        // requestCode identifies the result when it returns to originActivity. This class uses
        // 1001 for the player, 1002 for sign-in and 1003 for a subscription with a production id.
        originActivity.startActivityForResult(intent, requestCode)
    }

    override fun tryToPlayChannel(channelName: String) {
        start(
            MainActivity.getIntent(
                originActivity,
                NestedNavigationInstruction.TryToPlayChannel(channelName)
            )
        )
    }

    override fun tryToPlayWithClipCCId(clipCCId: String) {
        start(
            MainActivity.getIntent(
                originActivity,
                NestedNavigationInstruction.TryToPlayClipWithClipCCId(clipCCId)
            )
        )
    }

    override fun tryToPlayWithProductionId(productionId: String) {
        start(
            MainActivity.getIntent(
                originActivity,
                NestedNavigationInstruction.TryToPlayWithProductionId(productionId)
            )
        )
    }
}
