package com.valbelio.itvplayer.ui.download.attempt.checks

import com.valbelio.itvplayer.core.domain.features.attempt.Check
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

/**
 * Downloads are a premium feature. Without it the attempt ends and the subscription screen opens
 * for this production; a completed purchase hands the production id back to the main screen,
 * which tries the download again.
 */
class PremiumCheck(
    private val premiumInfoProvider: PremiumInfoProvider,
    private val navigator: Navigator,
    private val dialogNavigator: DialogNavigator
) : Check<DownloadAttempt>() {

    override fun check(attempt: DownloadAttempt, callback: () -> Unit) {
        if (premiumInfoProvider.canDownload) {
            callback()
        } else {
            handleFailure(attempt, callback)
        }
    }

    override fun handleFailure(attempt: DownloadAttempt, callback: () -> Unit, error: Throwable?) {
        attempt.isValid = false
        dialogNavigator.hideLoadingSpinner()
        navigator.goToSubscriptionActivity(productionId = attempt.production.productionId)
        callback()
    }
}
