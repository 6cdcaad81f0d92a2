/*
 * Reads the session-initialised flag from AppSessionRepository and composes it with
 * applyIoToMainOnSingle, so subscribers get the result through whatever scheduling that
 * transformer applies.
 */
package com.valbelio.itvplayer.ui.deeplinks

import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.AppSessionRepository
import io.reactivex.Single

class DeepLinkModelImpl(
    private val appSessionRepository: AppSessionRepository,
    private val schedulersApplier: SchedulersApplier
    ) : DeepLinkModel {
    override fun isAppSessionInitialised(): Single<Boolean> {
        return appSessionRepository
            .isAppSessionInitialised()
            .compose(schedulersApplier.applyIoToMainOnSingle())
    }
}
