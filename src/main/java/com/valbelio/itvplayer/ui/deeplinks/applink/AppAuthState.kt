package com.valbelio.itvplayer.ui.deeplinks.applink

import com.valbelio.itvplayer.core.domain.repositories.AppSessionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The app's state as an incoming app link sees it: Authorised once the app session is set up.
 */
enum class AppAuthState {
    Authorised, Partner, Unauthorised;

    companion object {
        fun verify(appSessionRepository: AppSessionRepository): Flow<AppAuthState> = flow {
            emit(if (appSessionRepository.isAppSessionInitialised()) Authorised else Unauthorised)
        }
    }
}
