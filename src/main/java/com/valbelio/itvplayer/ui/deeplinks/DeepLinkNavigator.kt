/*
 * Turns incoming deep links into screen navigation. handleNavigation resolves a Uri into a
 * DeepLink through deeplinkProgrammeResolver. It sends disabled or unsupported links to a fallback
 * and relaunches the app when the session is not ready. Otherwise it routes by the current
 * profile: main and adult profiles get a direct navigator call per content type, and child
 * profiles open the main activity with a NestedNavigationInstruction. Unknown profiles, or a
 * failed profile lookup, build the same instruction and hand it to the who-is-watching check. Most
 * direct paths finish by closing the current activity.
 */
package com.valbelio.itvplayer.ui.deeplinks

import android.net.Uri

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.profile.GetCurrentProfileUseCase
import com.valbelio.itvplayer.core.domain.profile.WhoIsWatchingCheck
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.core.model.profiles.types.AdultProfile
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.deeplinks.DeepLink.ContentType
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction

import javax.inject.Inject

import unnamed.WhoIsWatchingResultHandler

/**
 * This class takes care of triggering the correct set of actions for
 * each [DeepLink]
 */
class DeepLinkNavigator @Inject constructor(
    val navigator: Navigator,
    private val userSession: UserSession,
    private val whoIsWatchingCheck: WhoIsWatchingCheck,
    private val getCurrentProfileUseCase: GetCurrentProfileUseCase,
    val deeplinkProgrammeResolver: DeeplinkProgrammeResolver,
    appConfigFlagReader: AppConfigFlagReader,
    private val persistentStorageWriter: PersistentStorageWriter
) {

    /**
     * For these two types navigateToDeepLink makes two navigator calls: it opens the main
     * activity, then the type's own screen.
     */
    private val mainActivityContentTypes = arrayOf(
        DeepLink.ContentType.HELP,
        DeepLink.ContentType.SUBSCRIPTION
    )

    /**
     * Read once when the object is built, so a later change to the flag is not seen by this
     * instance.
     */
    private val qrLoginEnabled = appConfigFlagReader.isQRLoginEnabled

    /**
     * Open the correct page for a [DeepLink]
     */
    fun navigateToDeepLink(deeplink: DeepLink) {
        if (deeplink.contentType in mainActivityContentTypes) {
            navigator.goToMainActivity()
        }

        // Every ContentType value has a branch here, with no else. A new constant needs a branch
        // here and in createNestedNavigationFromDeepLink.
        when (deeplink.contentType) {
            ContentType.CATEGORY -> {
                navigator.openCategoryPage(deeplink.contentIdentifier)
            }
            ContentType.CATEGORYATOZ -> {
                // Same category page as CATEGORY, but with shouldOpenAToZ set to true.
                navigator.openCategoryPage(deeplink.contentIdentifier, shouldOpenAToZ = true)
            }
            ContentType.CHANNEL -> {
                navigator.openChannelPage(deeplink.contentIdentifier)
            }
            ContentType.COLLECTION -> {
                navigator.openCollectionPage(deeplink.contentIdentifier)
            }
            ContentType.PAGECOLLECTION -> {
                navigator.openContentPartnerPage(deeplink.contentIdentifier)
            }
            ContentType.EPISODE -> {
                navigator.openProgrammePage(deeplink.contentIdentifier)
            }
            ContentType.HELP -> {
                navigator.goToHelpPages()
            }
            ContentType.KINDRED -> {
                navigator.openKindredActivationPage()
            }
            ContentType.MYLIST -> {
                navigator.openMyItvMyListPage()
            }
            ContentType.NEWS -> {
                navigator.tryToPlayWithClipCCId(deeplink.contentIdentifier)
            }
            ContentType.PAIR -> {
                navigator.openQRCodeLogin(deeplink.contentIdentifier)
            }
            ContentType.PLAY -> {
                // Both playback types, PLAY and SIMULCAST, switch off the email-verification
                // prompt for the session before starting playback.
                userSession.shouldPromptUserForEmailVerificationThisSession = false
                navigator.tryToPlayWithProductionId(
                    deeplink.contentIdentifier,
                    deeplink.forceResumePositionInMs
                )
            }
            ContentType.PRE_TX -> {
                navigator.openPreTxPage(deeplink.contentIdentifier, deeplink.isBrand)
            }
            ContentType.PROGRAMME -> {
                // isBrand chooses the lookup. For example, isBrand = true opens by programme id,
                // and false takes the same path as EPISODE.
                if (deeplink.isBrand) {
                    navigator.openProgrammePageWithProgrammeId(deeplink.contentIdentifier)
                } else {
                    navigator.openProgrammePage(deeplink.contentIdentifier)
                }
            }
            ContentType.SIMULCAST -> {
                userSession.shouldPromptUserForEmailVerificationThisSession = false
                navigator.tryToPlayChannel(deeplink.contentIdentifier)
            }
            ContentType.NEW_AND_NEXT -> {
                navigator.openNewAndNextPage(deeplink.contentIdentifier)
            }
            ContentType.SUBSCRIPTION -> {
                navigator.goToSubscriptionActivity()
            }
            ContentType.MAGIC_LINK -> {
                navigator.performMagicLinkLogin()
            }
            // handleNavigation sends NONE to its fallback before routing, so this branch is
            // reached only when navigateToDeepLink is called without that check.
            ContentType.NONE -> {
                navigator.goToMainActivity()
            }
        }

        // Runs after every branch, including HELP and SUBSCRIPTION, which have already opened the
        // main activity.
        navigator.closeCurrentActivity()
    }

    /**
     * Relaunches the app through the splash screen, which opens [deepLink] once the session is set up.
     */
    fun navigateToEntryHomeActivity(deepLink: DeepLink) {
        navigator.relaunchApplicationWithDeepLink(deepLink)
    }

    /**
     * Opens a link the app cannot show in the browser, then closes the current activity.
     */
    fun openExternalLink(deepLink: DeepLink) {
        navigator.goToExternalBrowser(deepLink.uriString, allowAppLink = false)
        navigator.closeCurrentActivity()
    }

    /**
     * Builds the instruction with hasSplashPlayed = false. A PAIR link therefore becomes
     * OpenQRCodeLoginActivity(id, true), whatever the splash state is. The second argument to
     * goToMainActivity is always true here.
     */
    suspend fun goToMainWithNestedNavigation(deeplink: DeepLink) {
        val nestedNavigation = createNestedNavigationFromDeepLink(deeplink.uriString, false)
        navigator.goToMainActivity(nestedNavigation, true)
        navigator.closeCurrentActivity()
    }

    /**
     * Get the correct page for different profile types
     */
    suspend fun routeDeepLinkByProfile(deepLink: DeepLink, splashPlayed: Boolean) {
        // Any Exception from the profile lookup takes the same path as an unrecognised profile
        // type: the who-is-watching check.
        try {
            when (getCurrentProfileUseCase()) {
                is ChildProfile -> goToMainWithNestedNavigation(deepLink)
                is MainProfile, is AdultProfile -> navigateToDeepLink(deepLink)
                else -> navigateAfterProfileCheck(deepLink, splashPlayed)
            }
        } catch (exception: Exception) {
            navigateAfterProfileCheck(deepLink, splashPlayed)
        }
    }

    /**
     * Generate the [NestedNavigationInstruction] for a deep link value, or null when there is none.
     */
    suspend fun createNestedNavigationFromDeepLink(
        deepLinkValue: String?,
        hasSplashPlayed: Boolean
    ): NestedNavigationInstruction? {
        // A null value returns null without resolving anything. A non-null string is parsed and
        // resolved again, separately from any DeepLink the caller already holds.
        return deepLinkValue?.let {
            val uri = Uri.parse(deepLinkValue)
            val deepLink = deeplinkProgrammeResolver(uri)
            val contentId = deepLink.contentIdentifier
            val resumePosition = deepLink.forceResumePositionInMs
            val isBrand = deepLink.isBrand

            when (deepLink.contentType) {
                ContentType.PLAY -> {
                    NestedNavigationInstruction.TryToPlayWithProductionId(
                        contentId,
                        resumePosition
                    )
                }
                ContentType.EPISODE -> {
                    NestedNavigationInstruction.OpenProgrammePage(contentId)
                }
                ContentType.PROGRAMME -> {
                    if (isBrand) {
                        // The brand case passes two fixed false flags. The non-brand case falls
                        // back to the same instruction as EPISODE.
                        NestedNavigationInstruction.OpenProgrammePageWithProgrammeId(contentId, false, false)
                    } else {
                        NestedNavigationInstruction.OpenProgrammePage(contentId)
                    }
                }
                ContentType.MYLIST -> {
                    NestedNavigationInstruction.OpenMyItvMyList
                }
                ContentType.SUBSCRIPTION -> {
                    NestedNavigationInstruction.OpenSubscriptionActivity()
                }
                ContentType.CHANNEL -> {
                    // CHANNEL and SIMULCAST build the same instruction and differ only in this
                    // boolean: false here, true for SIMULCAST.
                    NestedNavigationInstruction.OpenChannelPage(contentId, false)
                }
                ContentType.NEWS -> {
                    NestedNavigationInstruction.TryToPlayClipWithClipCCId(contentId)
                }
                ContentType.PRE_TX -> {
                    NestedNavigationInstruction.OpenPreTxPage(contentId, isBrand)
                }
                ContentType.SIMULCAST -> {
                    NestedNavigationInstruction.OpenChannelPage(contentId, true)
                }
                ContentType.KINDRED -> {
                    // Unlike the direct path, the KINDRED instruction carries an explicit null
                    // argument.
                    NestedNavigationInstruction.OpenKindredActivationPage(null)
                }
                ContentType.CATEGORYATOZ -> {
                    NestedNavigationInstruction.OpenCategoryPage(contentId, true)
                }
                ContentType.CATEGORY -> {
                    NestedNavigationInstruction.OpenCategoryPage(contentId)
                }
                ContentType.PAGECOLLECTION -> {
                    NestedNavigationInstruction.OpenContentPartnerPage(contentId)
                }
                ContentType.COLLECTION -> {
                    NestedNavigationInstruction.OpenCollectionPage(contentId)
                }
                ContentType.PAIR -> {
                    // The flag is the inverse of hasSplashPlayed. For example, hasSplashPlayed =
                    // true gives OpenQRCodeLoginActivity(id, false).
                    NestedNavigationInstruction.OpenQRCodeLoginActivity(contentId, !hasSplashPlayed)
                }
                ContentType.NEW_AND_NEXT -> {
                    NestedNavigationInstruction.OpenNewAndNextPage(contentId)
                }
                ContentType.MAGIC_LINK -> {
                    NestedNavigationInstruction.PerformMagicLinkLogin
                }
                // These types return null, so callers open the main activity with no nested step.
                ContentType.HELP,
                ContentType.NONE -> {
                    // No nested navigation for these types
                    null
                }
            }
        }
    }

    /**
     * Builds the nested instruction from the link's uriString, records magic-link state, and then
     * hands both the instruction and a QR flag to the who-is-watching check. The instruction is
     * built before that check, so it is ready whatever the user picks.
     */
    suspend fun navigateAfterProfileCheck(deepLink: DeepLink, splashPlayed: Boolean) {
        val nestedNavigation = createNestedNavigationFromDeepLink(deepLink.uriString, splashPlayed)

        // True when the instruction is a QR login screen or a network login prompt, so the result
        // handler can treat QR pairing links differently.
        val isQRCodeDeepLink = nestedNavigation is NestedNavigationInstruction.OpenNetworkLoginPrompt || nestedNavigation is NestedNavigationInstruction.OpenQRCodeLoginActivity
        // The magic-link marker is written to persistent storage before the prompt is shown. It is
        // only ever set to true here, never cleared.
        if (deepLink.contentType == DeepLink.ContentType.MAGIC_LINK) {
            persistentStorageWriter.setIsPerformingMagicLink(true)
        }

        // The handler receives this navigator, the QR flag and the possibly null instruction. What
        // happens after the profile choice is decided there.
        whoIsWatchingCheck.legacyShowWhoIsWatching(
            WhoIsWatchingResultHandler(
                this,
                isQRCodeDeepLink,
                nestedNavigation
            )
        )
    }

    /**
     * Entry point for a raw Uri. The caller supplies relaunchApplication for the
     * uninitialised-session case and may supply unsupportedDeeplinkFallback, which defaults to
     * doing nothing.
     */
    suspend fun handleNavigation(
        uri: Uri,
        isAppSessionInitialised: Boolean,
        hasSplashPlayed: Boolean,
        relaunchApplication: (DeepLink) -> Unit,
        unsupportedDeeplinkFallback: (DeepLink) -> Unit = { }
    ) {
        // This is the only resolution of the Uri in this method. Later steps may resolve the
        // uriString again through createNestedNavigationFromDeepLink.
        val deepLink = deeplinkProgrammeResolver(uri)

        // The order of checks matters. The A/B-test block, PAIR with QR login off, and NONE all
        // reach the fallback before the session is checked. For example, a NONE link with an
        // uninitialised session goes to the fallback, not a relaunch.
        when {
            deepLink.isDeepLinkDisabledByAbTest -> {
                unsupportedDeeplinkFallback(deepLink)
            }
            deepLink.contentType == DeepLink.ContentType.PAIR && !qrLoginEnabled -> {
                unsupportedDeeplinkFallback(deepLink)
            }
            deepLink.contentType == DeepLink.ContentType.NONE -> {
                unsupportedDeeplinkFallback(deepLink)
            }
            // Only here does the current activity close after relaunching. The fallback branches
            // leave closing to the fallback itself.
            !isAppSessionInitialised -> {
                relaunchApplication(deepLink)
                navigator.closeCurrentActivity()
                return
            }
            else -> {
                // A valid link with a ready session goes on to profile-based routing, with the
                // splash flag passed through for PAIR links.
                routeDeepLinkByProfile(deepLink, hasSplashPlayed)
            }
        }
    }
}
