/*
 * A closed set of navigation requests, so a when over it is exhaustive; two requests carry
 * payloads.
 */
package com.valbelio.itvplayer.feature.newandnext

import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder

sealed class NavigationAction {
    data class NavigateToSignInPage(val pretxSetReminder: PreTxSetReminder) : NavigationAction()

    /**
     * brandLegacyId is nullable, so this page can be requested without one.
     */
    data class NavigateToPretxPage(val legacyId: String, val brandLegacyId: String?) :
        NavigationAction()

    data object NavigateToDownloads : NavigationAction()

    data object NavigateToNotificationSettings : NavigationAction()
}
