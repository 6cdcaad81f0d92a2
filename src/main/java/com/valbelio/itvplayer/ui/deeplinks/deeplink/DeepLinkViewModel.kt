/*
 * Logs the incoming link, then starts navigation in viewModelScope through the caller-supplied
 * DeepLinkNavigator. The navigator gets the current app session flags and two of its own methods
 * as callbacks.
 */
package com.valbelio.itvplayer.ui.deeplinks.deeplink

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.repositories.AppSessionRepository
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ViewModel that starts deep link navigation.
 */
class DeepLinkViewModel @Inject constructor(
    private val appSessionRepository: AppSessionRepository,
    private val logger: Logger
) : ViewModel() {
    /**
     * Initiate navigation to [link].
     * @param link [Uri] the deep link you wish to navigate to
     */
    fun navigate(link: Uri, deepLinkNavigator: DeepLinkNavigator) {
        logger.setData("deeplink", link)

        // The navigation coroutine is tied to viewModelScope, so it is cancelled if this ViewModel
        // is cleared before handleNavigation finishes.
        viewModelScope.launch {
            // Both session flags are read when the coroutine runs, not when navigate is called.
            deepLinkNavigator.handleNavigation(
                uri = link,
                isAppSessionInitialised = appSessionRepository.isAppSessionInitialised(),
                hasSplashPlayed = appSessionRepository.hasSplashPlayed(),
                relaunchApplication = deepLinkNavigator::navigateToEntryHomeActivity,
                unsupportedDeeplinkFallback = deepLinkNavigator::openExternalLink
            )
        }
    }
}
