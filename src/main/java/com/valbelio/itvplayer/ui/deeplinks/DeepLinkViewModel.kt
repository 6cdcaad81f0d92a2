/*
 * Routes an incoming deep link to its screen once it knows whether the app session is ready and
 * which profile is active. navigate(Uri) maps the link, then navigate(DeepLink) waits for the
 * session flag. Without a session, the app is relaunched carrying the link. Otherwise the current
 * profile decides between navigating directly, relaunching the main screen with a nested
 * instruction, or going through the who-is-watching check. Every one of these paths ends by
 * closing the current activity.
 */
package com.valbelio.itvplayer.ui.deeplinks

import android.net.Uri
import com.valbelio.itvplayer.entities.profiles.types.AdultProfile
import com.valbelio.itvplayer.entities.profiles.types.ChildProfile
import com.valbelio.itvplayer.entities.profiles.types.MainProfile
import com.valbelio.itvplayer.profile.GetCurrentProfileUseCase
import com.valbelio.itvplayer.profile.WhoIsWatchingCheck
import com.valbelio.itvplayer.session.UserSession
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.common.mothers.MotherViewModel
import com.valbelio.itvplayer.ui.deeplinks.DeepLink.ContentType
import com.valbelio.itvplayer.ui.deeplinks.DeepLink.ContentType.*
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination

class DeepLinkViewModel(
    private val navigator: Navigator,
    private val model: DeepLinkModel,
    private val deepLinkMapper: DeepLinkMapper,
    private val userSession: UserSession,
    private val whoIsWatchingCheck: WhoIsWatchingCheck,
    private val getCurrentProfileUseCase: GetCurrentProfileUseCase
) : MotherViewModel() {

    /**
     * For these types, navigateToDeepLink opens the main activity first and then opens the type's
     * own screen.
     */
    private val contentTypesRequiringActivity = arrayOf(
        ContentType.BRITBOX, ContentType.HELP, ContentType.HUBPLUS
    )

    /**
     * Only main and adult profiles reach this. NONE opens just the main activity, and types with
     * no branch, such as PAIR or KINDRED, do nothing here beyond what the caller does afterwards.
     */
    private fun navigateToDeepLink(deepLink: DeepLink) {
        if (deepLink.contentType in contentTypesRequiringActivity) {
            navigator.goToMainActivity()
        }
        when (deepLink.contentType) {
            CATEGORY -> navigator.openCategoryPage(deepLink.contentIdentifier)
            CHANNEL -> navigator.openChannelPage(deepLink.contentIdentifier)
            COLLECTION -> navigator.openCollectionPage(deepLink.contentIdentifier)
            EPISODE -> navigator.openEpisodePage(deepLink.contentIdentifier)
            HELP -> navigator.goToHelpPages()
            BRITBOX, HUBPLUS -> navigator.goToSubscriptionActivity()
            NONE -> navigator.goToMainActivity()
            PLAY -> navigateToPlayProduction(deepLink)
            PROGRAMME -> navigator.openEpisodePageWithProgrammeId(deepLink.contentIdentifier)
            SIMULCAST -> navigateToPlayChannel(deepLink)
        }
    }

    /**
     * When the session is not ready, the link is handed to a relaunch and this activity closes, so
     * the profile lookup only happens for an initialised session.
     */
    private fun launchDeepLink(isAppSessionInitialised: Boolean, deepLink: DeepLink) {
        when (isAppSessionInitialised) {
            true -> handleAppInitialisedNavigation(deepLink)
            false -> {
                navigator.relaunchApplicationWithDeepLink(deepLink)
                navigator.closeCurrentActivity()
            }
        }
    }

    /**
     * Turns off the email verification prompt for this session before trying playback;
     * navigateToPlayProduction does the same for production ids.
     */
    private fun navigateToPlayChannel(deepLink: DeepLink) {
        userSession.setShouldPromptUserForEmailVerificationThisSession(false)
        navigator.tryToPlayChannel(deepLink.contentIdentifier)
    }

    private fun navigateToPlayProduction(deepLink: DeepLink) {
        userSession.setShouldPromptUserForEmailVerificationThisSession(false)
        navigator.tryToPlayWithProductionId(deepLink.contentIdentifier)
    }

    /**
     * Navigates to the given deeplink uri with no regard to the current profile.
     */
    private fun adultProfileNavigation(deepLink: DeepLink) {
        navigateToDeepLink(deepLink)
        navigator.closeCurrentActivity()
    }

    /**
     * Relaunches the main screen for a child profile, passing the deeplink on as nested navigation.
     */
    private fun childProfileNavigation(deepLink: DeepLink) {
        // The uri string is mapped again by createNestedNavigationFromDeepLink, so types without
        // an instruction there, such as HELP or NONE, relaunch the main screen with a null
        // instruction.
        navigator.goToMainActivity(nestedNavigationInstruction = deepLinkMapper.createNestedNavigationFromDeepLink(
            deepLink.uriString
        ),
            isRelaunch = true)
        navigator.closeCurrentActivity()
    }

    /**
     * Shows the who is watching screen when needed, otherwise opens the main screen; the deeplink
     * is passed on as nested navigation.
     */
    private fun unsetProfileNavigation(deepLink: DeepLink) {
        // Closing the activity waits for the callback, so this activity stays open until the check
        // answers. Both branches pass the same nested instruction.
        whoIsWatchingCheck.showWhoIsWatching { shouldShowWhoIsWatching ->
            if (shouldShowWhoIsWatching) {
                val extra = ProfileDestination.WhoIsWatching()
                navigator.goToProfileActivity(ProfileActivity.ProfileActivityExtras(
                    nestedNavigationInstruction = deepLinkMapper.createNestedNavigationFromDeepLink(
                        deepLink.uriString
                    ),
                    profileDestination = extra,
                    shouldReturnAsResultOccur = true,
                    false
                ))
            } else {
                navigator.goToMainActivity(deepLinkMapper.createNestedNavigationFromDeepLink(
                    deepLink.uriString
                ))
            }
            navigator.closeCurrentActivity()
        }
    }

    private fun handleAppInitialisedNavigation(deepLink: DeepLink) {
        try {
            // Profiles that are neither child, main nor adult, including null, fall back to the
            // who-is-watching path. So does any exception thrown by the lookup or by the
            // navigation it starts.
            when (getCurrentProfileUseCase()) {
                is ChildProfile -> childProfileNavigation(deepLink)
                is MainProfile, is AdultProfile -> adultProfileNavigation(deepLink)
                else -> unsetProfileNavigation(deepLink)
            }
        } catch (e: Exception) {
            // Fall back to unset profile if anything goes wrong
            unsetProfileNavigation(deepLink)
        }
    }


    fun navigate(deepLink: DeepLink) {
        // Only the success value is handled, and it goes to launchDeepLink. The subscription is
        // kept through addToDisposables.
        model.isAppSessionInitialised()
            .subscribe { isAppSessionInitialised ->
                launchDeepLink(
                    isAppSessionInitialised,
                    deepLink
                )
            }.addToDisposables()

    }

    fun navigate(link: Uri) {
        val deepLink = deepLinkMapper.map(link)
        navigate(deepLink)
    }
}
