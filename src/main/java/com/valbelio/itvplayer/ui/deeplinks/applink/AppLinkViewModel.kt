package com.valbelio.itvplayer.ui.deeplinks.applink

import android.net.Uri
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.repositories.AppSessionRepository
import com.valbelio.itvplayer.ui.common.mothers.MotherViewModel
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkNavigator
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkPath.isSupported
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.launch

class AppLinkViewModel(
    val appSessionRepository: AppSessionRepository,
    val navigator: Navigator,
    private val deepLinkNavigator: DeepLinkNavigator,
    val appConfigFlagReader: AppConfigFlagReader,
    val viewModelScope: CoroutineScope,
): MotherViewModel() {

    /**
     * Deep links run only when the flag is on and the path is supported. Anything else opens in
     * the external browser and this activity closes.
     */
    fun startAppLink(appLinkUri: Uri) {
        if (appConfigFlagReader.isDeeplinksEnabled && appLinkUri.isSupported()) {
            viewModelScope.launch {
                // Every auth state emitted triggers another handleNavigation, not only the first.
                AppAuthState.verify(appSessionRepository)
                   .cancellable()
                    .collect { authState ->
                        launchDeepLink(
                            isAuthorised = authState == AppAuthState.Authorised,
                            isPartner = authState == AppAuthState.Partner,
                            uri = appLinkUri
                        )
                    }
            }
        } else {
            // Redirect to web browser as no flag / no support
            // Browsers only, so the link does not come back to this app.
            navigator.goToExternalBrowser(appLinkUri.toString(), allowAppLink = false)
            navigator.closeCurrentActivity()
        }
    }

    /**
     * Before the app session is set up, the link goes to the app relaunched through its splash,
     * which opens it again afterwards; a link the app cannot show closes the current activity.
     */
    private suspend fun launchDeepLink(isAuthorised: Boolean, isPartner: Boolean, uri: Uri) {
        deepLinkNavigator.handleNavigation(
            uri,
            isAuthorised,
            isPartner,
            { navigator.relaunchApplicationWithAppLink(it.uriString) },
            { navigator.closeCurrentActivity() }
        )
    }
}
