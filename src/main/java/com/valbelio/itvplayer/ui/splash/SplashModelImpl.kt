/*
 * Sets each splash session flag to true in AppSessionRepository by launching a coroutine in the
 * injected app scope, so each call returns before its write completes.
 */
package com.valbelio.itvplayer.ui.splash

import com.valbelio.itvplayer.core.domain.repositories.AppSessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SplashModelImpl(
    private val appSessionRepository: AppSessionRepository,
    private val appScope: CoroutineScope,
) : SplashModel {

    override fun setAppInitialised() {
        appScope.launch {
            appSessionRepository.setAppSessionInitialised(true)
        }
    }

    override fun setSplashPlayed() {
        appScope.launch {
            appSessionRepository.setHasSplashPlayed(true)
        }
    }
}
