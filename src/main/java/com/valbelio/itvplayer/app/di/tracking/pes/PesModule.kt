package com.valbelio.itvplayer.app.di.tracking.pes

import com.valbelio.itvplayer.tracking.pes.SessionInformation
import com.valbelio.itvplayer.tracking.pes.SessionInformationImpl
import com.valbelio.itvplayer.tracking.pes.session.SessionRepository
import com.valbelio.itvplayer.tracking.pes.session.SessionRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The PES playback session: one repository of the current and previous sessions, and the one
 * session information that the player's requests and the PES events share.
 */
@Module
@InstallIn(SingletonComponent::class)
class PesModule {

    @Provides
    @Singleton
    internal fun provideSessionRepository(): SessionRepository = SessionRepositoryImpl()

    @Provides
    @Singleton
    internal fun provideSessionInformation(sessionRepository: SessionRepository): SessionInformation =
        SessionInformationImpl(sessionRepository)
}
