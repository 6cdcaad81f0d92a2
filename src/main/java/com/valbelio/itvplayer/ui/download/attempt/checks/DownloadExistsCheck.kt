/*
 * Checks whether the attempt's production is already stored offline before the download goes on.
 * check looks the production up by id on an IO thread and hands the result, on the main thread, to
 * a ProductionFetchHandler holding this check, the attempt and the chain callback. handleFailure
 * marks the attempt invalid and then continues the chain.
 */
package com.valbelio.itvplayer.ui.download.attempt.checks

import com.valbelio.itvplayer.core.domain.database.OfflineProductionDatabaseService
import com.valbelio.itvplayer.core.domain.features.attempt.Check
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import unnamed.ProductionFetchHandler

class DownloadExistsCheck(
    private val offlineProductionDatabaseService: OfflineProductionDatabaseService,
    private val mainScreenNavigator: MainScreenNavigator,
    private val dialogNavigator: DialogNavigator,
    private val schedulersApplier: SchedulersApplier
) : Check<DownloadAttempt>() {

    override fun check(attempt: DownloadAttempt, callback: () -> Unit) {
        val disposable =
            offlineProductionDatabaseService.getProductionById(attempt.production.productionId)
                .compose(schedulersApplier.applyIoToMainOnSingle())
                .subscribe(
                    ProductionFetchHandler(1, this, attempt, callback)::invoke,
                    { _: Throwable -> callback() }
                )
        addToDisposables(disposable)
    }

    override fun handleFailure(attempt: DownloadAttempt, callback: () -> Unit, error: Throwable?) {
        // The flag is set before the callback so that later steps in the chain already see the
        // attempt as invalid.
        attempt.isValid = false
        callback()
    }
}
