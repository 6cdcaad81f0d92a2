/*
 * Turns navigation requests into Android intents launched from the one injected FragmentActivity,
 * or into dialogs through DialogNavigator. Most in-app destinations start MainActivity with a
 * NestedNavigationInstruction that describes the target page. Settings, sign-in, postcode,
 * subscription, player, QR login and splash screens get intents of their own. Web links go to
 * goToInAppBrowser, which falls back to goToExternalBrowser, which in turn shows a no-browser
 * alert when nothing can open the link. goToDeepLink parses a string with DeepLinkMainMapper and
 * hands it to the matching open method, and some screens are started for a result under a request
 * code from the companion object.
 */
package com.valbelio.itvplayer.ui.common.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.fragment.app.FragmentActivity

import com.valbelio.itv.feature.player.PlayerActivity
import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import com.valbelio.itvplayer.feature.account.AccountActivity
import com.valbelio.itvplayer.kindred.KindredUtils
import com.valbelio.itvplayer.ui.CustomTabsIntent
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.extensions.closeActivity
import com.valbelio.itvplayer.ui.common.extensions.isNotNullOrBlank
import com.valbelio.itvplayer.ui.deeplinks.DeepLink
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMainMapper
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkActivity
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.login.itvx.port.SignInActivity
import com.valbelio.itvplayer.ui.login.itvx.port.SignInNestedNavigationInstruction
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.main.MainView
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction
import com.valbelio.itvplayer.ui.postcode.PostcodeActivity
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity
import com.valbelio.itvplayer.ui.qrcodelogin.QRCodeLoginActivity
import com.valbelio.itvplayer.ui.settings.SettingsActivity
import com.valbelio.itvplayer.ui.settings.download.DownloadSettingsActivity
import com.valbelio.itvplayer.ui.settings.livechannelpreview.LiveChannelPreviewSettingsActivity
import com.valbelio.itvplayer.ui.settings.playback.PlaybackSettingsActivity
import com.valbelio.itvplayer.ui.splash.SplashActivity
import com.valbelio.itvplayer.ui.subscription.SubscriptionActivity

import javax.inject.Inject

import kotlin.system.exitProcess

/**
 * [Navigator] implementation.
 */
class NavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val applicationProperties: ApplicationProperties,
    private val dialogNavigator: DialogNavigator,
    private val appInfoProvider: AppInfoProvider,
    private val deepLinkMainMapper: DeepLinkMainMapper,
) : Navigator {

    override fun goToMainActivity(
        destination: NestedNavigationInstruction?,
        isKidProfile: Boolean?,
    ) {
        // When destination is null, isKidProfile is dropped too, and MainActivity starts from the
        // single-argument intent with no instruction.
        destination?.let {
            startActivity(intent = MainActivity.getIntent(activity, it, isKidProfile))
        } ?: startActivity(intent = MainActivity.getIntent(activity))
    }

    /**
     * Started for a result under REQUEST_CODE_POST_CODE, so the hosting activity receives the
     * postcode screen's result. The intent records whether the screen was reached from settings.
     */
    override fun goToPostcodeActivity(navigatedFromSettings: Boolean) {
        startActivityForResult(
            REQUEST_CODE_POST_CODE,
            PostcodeActivity.getIntent(context = activity, navigatedFromSettings = navigatedFromSettings),
        )
    }

    /**
     * Uses the same request code as the settings overload, so a result handler cannot tell the two
     * apart by code alone.
     */
    override fun goToPostcodeActivity(loginSource: LoginSource) {
        startActivityForResult(
            REQUEST_CODE_POST_CODE,
            PostcodeActivity.getIntent(activity, loginSource),
        )
    }

    /**
     * Plain start with no request code, so no result comes back to the caller.
     */
    override fun goToPostcodeActivity() {
        startActivity(PostcodeActivity.getIntent(activity))
    }

    override fun goToAccountActivity() {
        // Started for a result under REQUEST_CODE_MY_ACCOUNT so the caller can react when the
        // account screen closes.
        startActivityForResult(REQUEST_CODE_MY_ACCOUNT, AccountActivity.getIntent(activity))
    }

    override fun goToDownloadSettingActivity() {
        startActivity(DownloadSettingsActivity.getIntent(activity))
    }

    override fun goToSubscriptionActivity(productionId: String?, postcodeLandingCheck: Boolean) {
        val subscriptionActivityIntent = SubscriptionActivity.getIntent(activity)
        // The postcode flag is added on every path, while the production id is added only when it
        // has content.
        subscriptionActivityIntent.putExtra("postcode_landing_check_key", postcodeLandingCheck)
        when {
            // A result is requested only when a production id is present. For example, null or "
            // " takes the else branch and starts a plain activity, while "abc" adds the extra and
            // uses REQUEST_CODE_SUBSCRIPTION_PLAN.
            productionId.isNotNullOrBlank() -> {
                subscriptionActivityIntent.putExtra("subscription_download_production_id_key", productionId)
                startActivityForResult(REQUEST_CODE_SUBSCRIPTION_PLAN, subscriptionActivityIntent)
            }
            else -> startActivity(subscriptionActivityIntent)
        }
    }

    override fun goToSubscriptionActivityAfterMain() {
        // Both calls rely on the Navigator's default arguments. Main is started first, so the
        // subscription screen, started second, sits on top of it.
        goToMainActivity()
        goToSubscriptionActivity()
    }

    override fun goToSplashActivity() {
        startActivity(SplashActivity.getIntent(activity))
    }

    override fun goToSettingsActivity() {
        startActivity(SettingsActivity.getIntent(activity))
    }

    override fun goToProfileActivity(profileActivityExtras: ProfileActivity.ProfileActivityExtras) {
        startActivity(ProfileActivity.getIntent(activity, profileActivityExtras))
    }

    override fun goToPlaybackSettingsActivity() {
        startActivity(PlaybackSettingsActivity.getIntent(activity))
    }

    override fun goToManageCookiesPreferences() {
        dialogNavigator.displayManageCookiesFragment()
    }

    override fun goToLiveChannelPreviewSettingsActivity() {
        startActivity(LiveChannelPreviewSettingsActivity.getIntent(activity))
    }

    override fun goToItvDotCom() {
        goToInAppBrowser(applicationProperties.itvDotComUrl)
    }

    override fun goToConfirmSubscriptionUkResidencyWebsite() {
        // Unlike the other web pages, this one skips Custom Tabs and opens outside the app in a
        // new task.
        goToExternalBrowser(applicationProperties.confirmSubscriptionUkResidencyUrl, Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    override fun goToLearnMoreAboutSubscriptionPage() {
        goToInAppBrowser(applicationProperties.premiumUpsellUrl)
    }

    override fun goToHelpPages() {
        goToInAppBrowser(applicationProperties.helpPageUrl)
    }

    /**
     * Opens the same helpPageUrl as goToHelpPages, so both entries lead to one page.
     */
    override fun goToFaqs() {
        goToInAppBrowser(applicationProperties.helpPageUrl)
    }

    override fun goToTermsOfUse() {
        goToInAppBrowser(applicationProperties.termsOfUseUrl)
    }

    override fun goToPrivacyAndCookiePolicies() {
        goToInAppBrowser(applicationProperties.privacyAndCookiePoliciesUrl)
    }

    override fun goToStvUrl() {
        // Opens in an external browser with no extra flags.
        goToExternalBrowser(applicationProperties.stvUrl)
    }

    /**
     * Every content type is handled here. NONE opens nothing, so an unknown or unmapped link is
     * silently ignored.
     */
    override fun goToDeepLink(uri: String) {
        // The mapped DeepLink is the receiver, so contentType, contentIdentifier, isBrand and
        // forceResumePositionInMs below are read from the parsed link.
        with(deepLinkMainMapper.mapFromString(uri)) {
            when (contentType) {
                DeepLink.ContentType.PROGRAMME ->
                    if (isBrand) {
                        openProgrammePageWithProgrammeId(contentIdentifier)
                    } else {
                        openProgrammePage(contentIdentifier)
                    }
                DeepLink.ContentType.SUBSCRIPTION -> goToSubscriptionActivity()
                DeepLink.ContentType.EPISODE -> openProgrammePage(contentIdentifier)
                DeepLink.ContentType.CHANNEL -> openChannelPage(contentIdentifier)
                DeepLink.ContentType.COLLECTION -> openCollectionPage(contentIdentifier)
                DeepLink.ContentType.PAGECOLLECTION -> openContentPartnerPage(contentIdentifier)
                // Only PLAY forwards a resume position from the link. NEWS, a few lines below,
                // plays a clip with the interface's default position.
                DeepLink.ContentType.PLAY -> tryToPlayWithProductionId(contentIdentifier, forceResumePositionInMs)
                DeepLink.ContentType.CATEGORY -> openCategoryPage(contentIdentifier)
                DeepLink.ContentType.SIMULCAST -> tryToPlayChannel(contentIdentifier)
                DeepLink.ContentType.NEW_AND_NEXT -> openNewAndNextPage(contentIdentifier)
                DeepLink.ContentType.HELP -> goToHelpPages()
                DeepLink.ContentType.KINDRED -> openKindredActivationPage()
                DeepLink.ContentType.MYLIST -> openMyItvMyListPage()
                // Same page as CATEGORY, but with shouldOpenAToZ set to true.
                DeepLink.ContentType.CATEGORYATOZ -> openCategoryPage(contentIdentifier, true)
                DeepLink.ContentType.NEWS -> tryToPlayWithClipCCId(contentIdentifier)
                // isBrand is forwarded so the pre-transmission page knows whether the id names a
                // brand.
                DeepLink.ContentType.PRE_TX -> openPreTxPage(contentIdentifier, isBrand)
                DeepLink.ContentType.PAIR -> openQRCodeLogin(contentIdentifier)
                DeepLink.ContentType.MAGIC_LINK -> performMagicLinkLogin()
                DeepLink.ContentType.NONE -> {
                    // do nothing
                }
            }
        }
    }

    override fun closeCurrentActivity() {
        activity.closeActivity()
    }

    override fun openCustomerSupportLink(customerSupportUrl: String) {
        goToExternalBrowser(customerSupportUrl)
    }

    /**
     * Opens sign-in on its social instruction with an unset login source, and no result is
     * requested.
     */
    override fun goToSocialSignUp() {
        startActivity(
            SignInActivity.getIntent(
                activity,
                LoginSource.UNSET,
                instruction = SignInNestedNavigationInstruction.SOCIAL,
            ),
        )
    }

    override fun goToAppStore() {
        // The store link follows the install source: Amazon installs get the Amazon store URL, and
        // every other install gets the Google Play URL.
        val uri = if (appInfoProvider.appInstalledViaAmazon) {
            applicationProperties.storeAmazonUrl
        } else {
            applicationProperties.storeGooglePlayUrl
        }

        goToExternalBrowser(
            url = uri,
            flags = Intent.FLAG_ACTIVITY_NEW_TASK,
        )
    }

    override fun goToAppNotificationSettings() {
        // Builds the system app-notification-settings intent for this app's own package name and
        // starts it on the activity.
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        }
        activity.startActivity(intent)
    }

    override fun goToInAppBrowser(url: String) {
        val uri: Uri = Uri.parse(url)
        // The androidx builder is fully qualified because the imported CustomTabsIntent name
        // refers to the app's own ui helper, which builds the tab intent from this builder.
        val customTabsIntent = androidx.browser.customtabs.CustomTabsIntent.Builder().let {
            CustomTabsIntent.createCustomTabsIntent(activity, it)
        }
        try {
            customTabsIntent.launchUrl(activity, uri)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            // falls back to an external browser if available (if not, a no-browser dialog appears)
            goToExternalBrowser(url)
        }
    }

    /**
     * allowAppLink chooses how the target is resolved. ACTION_VIEW can match any installed app
     * that claims the URL. The main-selector intent limits candidates to browser apps while still
     * carrying the URI as data.
     */
    override fun goToExternalBrowser(url: String, flags: Int?, allowAppLink: Boolean) {
        val uri = Uri.parse(url)
        val intent = if (allowAppLink) {
            Intent(Intent.ACTION_VIEW)
        } else {
            Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
        }.apply {
            data = uri
            // A null flags argument leaves the intent's flags alone. A non-null value replaces
            // them by assignment rather than being combined with them.
            flags?.let {
                this.flags = it
            }
        }

        // The intent is started only if it resolves to a default activity that is exported. For
        // example, on a device with no browser, resolution returns null and the alert with an OK
        // button is shown instead.
        intent.resolveActivityInfo(activity.packageManager, PackageManager.MATCH_DEFAULT_ONLY)
            ?.takeIf {
                it.exported
            }?.let {
                startActivity(intent)
            } ?: dialogNavigator.displayAlertDialog(
                R.string.error_message_no_browser_title,
                R.string.error_message_no_browser_message,
                R.string.word_ok,
            )
    }

    override fun tryToPlayWithProductionId(productionId: String, forceResumePositionInMs: Long?) {
        // Playback is routed through MainActivity, which receives the production id and the
        // optional resume position inside the instruction.
        startActivity(
            MainActivity.getIntent(
                activity,
                NestedNavigationInstruction.TryToPlayWithProductionId(productionId, forceResumePositionInMs),
            ),
        )
    }

    /**
     * Same instruction as openChannelPage, but shouldTryToPlay is fixed to true. This is the
     * target of SIMULCAST deep links.
     */
    override fun tryToPlayChannel(channelName: String) {
        startActivity(
            MainActivity.getIntent(
                activity,
                NestedNavigationInstruction.OpenChannelPage(channelName, true),
            ),
        )
    }

    override fun openProgrammePage(titleVersionId: String) {
        startActivity(
            MainActivity.getIntent(
                activity,
                NestedNavigationInstruction.OpenProgrammePage(titleVersionId),
            ),
        )
    }

    /**
     * selectLatestSeries is forwarded, and the instruction's third argument is always false here.
     */
    override fun openProgrammePageWithProgrammeId(
        brandId: String,
        selectLatestSeries: Boolean,
    ) {
        startActivity(
            MainActivity.getIntent(
                activity,
                NestedNavigationInstruction.OpenProgrammePageWithProgrammeId(
                    brandId,
                    selectLatestSeries,
                    false,
                ),
            ),
        )
    }

    override fun openNewsRegionPickerPage() {
        // This destination carries no id, so the instruction is an object and arguments are passed
        // by name.
        startActivity(
            MainActivity.getIntent(
                context = activity,
                nestedNavigationInstruction = NestedNavigationInstruction.OpenNewsRegionPickerPage,
            ),
        )
    }

    /**
     * The legacy id, the brand flag and the optional brand legacy id are passed unchanged into the
     * instruction.
     */
    override fun openPreTxPage(
        legacyId: String,
        isBrandDeeplink: Boolean,
        brandLegacyId: String?,
    ) {
        startActivity(
            MainActivity.getIntent(
                activity,
                NestedNavigationInstruction.OpenPreTxPage(legacyId, isBrandDeeplink, brandLegacyId),
            ),
        )
    }

    override fun openEvratoMatchCentre(evratoNavigationParams: EvratoNavigationParams) {
        startActivity(
            MainActivity.getIntent(
                activity,
                NestedNavigationInstruction.OpenEvratoMatchCentrePage(evratoNavigationParams),
            ),
        )
    }

    override fun openCollectionPage(collectionId: String) {
        startActivity(
            MainActivity.getIntent(
                activity,
                NestedNavigationInstruction.OpenCollectionPage(collectionId),
            ),
        )
    }

    override fun openNewAndNextPage(categoryId: String) {
        startActivity(
            MainActivity.getIntent(
                activity,
                NestedNavigationInstruction.OpenNewAndNextPage(categoryId),
            ),
        )
    }

    override fun openProgrammePageWithProgrammeData(
        programmeNavigationParams: ProgrammeNavigationParams,
    ) {
        // A title version id takes priority. Only when it is null is the brand id used, with the
        // default selectLatestSeries.
        programmeNavigationParams.titleVersionId?.let {
            openProgrammePage(it)
        } ?: openProgrammePageWithProgrammeId(programmeNavigationParams.brandId)
    }

    override fun openChannelPage(
        name: String,
        shouldTryToPlay: Boolean,
        goBackOnFullScreenExit: Boolean,
    ) {
        // All three options are packed into the instruction. tryToPlayChannel is a fixed-argument
        // case of this call.
        startActivity(
            MainActivity.getIntent(
                activity,
                NestedNavigationInstruction.OpenChannelPage(name, shouldTryToPlay, goBackOnFullScreenExit),
            ),
        )
    }

    override fun openContentPartnerPage(pageId: String) {
        startActivity(
            MainActivity.getIntent(
                activity,
                NestedNavigationInstruction.OpenContentPartnerPage(pageId),
            ),
        )
    }

    override fun openCategoryPage(categoryId: String, shouldOpenAToZ: Boolean) {
        startActivity(
            MainActivity.getIntent(
                activity,
                NestedNavigationInstruction.OpenCategoryPage(categoryId, shouldOpenAToZ),
            ),
        )
    }

    /**
     * This is the only open method that delegates to KindredUtils instead of building an intent
     * here.
     */
    override fun openKindredActivationPage() {
        KindredUtils.launchOnboarding(activity)
    }

    /**
     * Downloads and My List use object instructions with no parameters.
     */
    override fun openMyItvDownloadsPage() {
        startActivity(
            MainActivity.getIntent(
                activity,
                NestedNavigationInstruction.OpenMyItvDownloads,
            ),
        )
    }

    /**
     * Only the main screen has a search page; elsewhere nothing opens.
     */
    override fun searchScreen() {
        (activity as? MainView)?.openSearchPage()
    }

    override fun openMyItvMyListPage() {
        startActivity(
            MainActivity.getIntent(
                activity,
                NestedNavigationInstruction.OpenMyItvMyList,
            ),
        )
    }

    /**
     * Unlike openCategoryPage with shouldOpenAToZ, this passes the category name as well as the
     * id.
     */
    override fun openCategoryAToZPage(categoryId: String, categoryName: String) {
        startActivity(
            MainActivity.getIntent(
                activity,
                NestedNavigationInstruction.OpenCategoryAToZPage(categoryId, categoryName),
            ),
        )
    }

    override fun relaunchApplicationWithDeepLink(deeplink: DeepLink) {
        // A DeepLink whose type is NONE restarts the splash screen with no link attached. Any
        // other type passes its uriString on. The launcher category is added in both cases.
        startActivity(
            if (deeplink.contentType != DeepLink.ContentType.NONE) {
                SplashActivity.getIntentForDeeplink(activity, deeplink.uriString)
            } else {
                SplashActivity.getIntent(activity)
            }.apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
            },
        )
    }

    /**
     * Same relaunch as above, but the splash intent carries an app link string, and the content
     * type is not checked first.
     */
    override fun relaunchApplicationWithAppLink(appLink: String) {
        startActivity(
            SplashActivity.getIntentForApplink(activity, appLink).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
            },
        )
    }

    /**
     * Hands the link to AppLinkActivity instead of resolving it here.
     */
    override fun openAppLink(appLink: String) {
        startActivity(AppLinkActivity.getIntent(activity, appLink))
    }

    /**
     * Every plain launch here goes through this helper, so the single injected activity is the
     * source of all these starts.
     */
    private fun startActivity(intent: Intent) {
        activity.startActivity(intent)
    }

    /**
     * The helper takes the request code first and swaps the order for the framework call, which
     * expects the intent first.
     */
    private fun startActivityForResult(requestCode: Int, intent: Intent) {
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Clip counterpart of tryToPlayWithProductionId, carrying the clip id and an optional resume
     * position.
     */
    override fun tryToPlayWithClipCCId(clipCCId: String, forceResumePositionInMs: Long?) {
        startActivity(
            MainActivity.getIntent(
                activity,
                NestedNavigationInstruction.TryToPlayClipWithClipCCId(clipCCId, forceResumePositionInMs),
            ),
        )
    }

    /**
     * fromSplash is passed through so the QR login screen knows it was opened during startup.
     */
    override fun openQRCodeLogin(loginCode: String, fromSplash: Boolean) {
        startActivity(
            QRCodeLoginActivity.getIntent(
                activity,
                loginCode,
                fromSplash,
            ),
        )
    }

    /**
     * Unlike openQRCodeLogin, the code travels through MainActivity as an instruction.
     */
    override fun openNetworkLoginPrompt(loginCode: String) {
        startActivity(
            MainActivity.getIntent(
                activity,
                NestedNavigationInstruction.OpenNetworkLoginPrompt(loginCode),
            ),
        )
    }

    override fun performMagicLinkLogin() {
        // Magic-link sign-in is started for a result under its own request code, so its return is
        // kept apart from ordinary sign-in.
        startActivityForResult(
            REQUEST_MAGIC_LINK_LOGIN,
            SignInActivity.getIntent(
                activity,
                LoginSource.MAGIC_LINK_LOGIN,
                instruction = SignInNestedNavigationInstruction.MAGIC_LINK_LOGIN,
            ),
        )
    }

    override fun goToWorldCup() {
        startActivity(
            MainActivity.getIntent(
                context = activity,
                nestedNavigationInstruction = NestedNavigationInstruction.OpenWorldCupPage,
            ),
        )
    }

    override fun goToPlayer(playlistPlayerRequest: PlaylistPlayerRequest) {
        // The player is started for a result under REQUEST_CODE_PLAYER, and the playlist request
        // is passed into its intent.
        startActivityForResult(REQUEST_CODE_PLAYER, PlayerActivity.getIntent(activity, playlistPlayerRequest))
    }

    override fun goToSignIn(
        loginSource: LoginSource,
        email: String?,
        collectionId: String?,
        preTxSetReminder: PreTxSetReminder?,
        worldCupSignInNavigationParams: WorldCupSignInNavigationParams?,
        pendingLoginCode: String?,
        pendingSplashAnimation: Boolean,
    ) {
        // Every optional sign-in value is forwarded, and pendingSplashAnimation is passed by name.
        // The result arrives under REQUEST_CODE_SIGN_IN.
        startActivityForResult(
            REQUEST_CODE_SIGN_IN,
            SignInActivity.getIntent(activity, loginSource, email, collectionId, preTxSetReminder, worldCupSignInNavigationParams, pendingLoginCode, pendingSplashAnimation = pendingSplashAnimation),
        )
    }

    override fun goToSignUp(loginSource: LoginSource) {
        // Sign-up reuses SignInActivity with the SIGN_UP instruction and requests no result.
        startActivity(
            SignInActivity.getIntent(
                activity,
                loginSource,
                instruction = SignInNestedNavigationInstruction.SIGN_UP,
            ),
        )
    }

    override fun exitApp() {
        // Ends the whole process at once with status 0, without finishing any activity first.
        exitProcess(0)
    }

    /**
     * The request codes are distinct values from 1001 to 1006, so a result handler can tell which
     * launch returned. A new code must not reuse any of them.
     */
    companion object {
        const val REQUEST_CODE_PLAYER = 1001
        const val REQUEST_CODE_POST_CODE = 1002
        const val REQUEST_CODE_SIGN_IN = 1003
        const val REQUEST_CODE_SUBSCRIPTION_PLAN = 1004
        const val REQUEST_MAGIC_LINK_LOGIN = 1005
        const val REQUEST_CODE_MY_ACCOUNT = 1006
    }
}
