/*
 * Assembles cross-platform resume in layers. A converter maps content-API data into resume times,
 * and a service fetches them. A repository adds io-to-main threading on top.
 * CrossPlatformResumeImpl then combines that repository with the user, continue-watching, profile,
 * time and connection sources. Each layer is requested from the graph instead of being built
 * inline, so replacing one binding changes what the layer above receives. None of these bindings
 * is scoped.
 */
package com.valbelio.itvplayer.app.di.usecases.features

import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.features.crossplatformresume.CrossPlatformResume
import com.valbelio.itvplayer.core.domain.features.crossplatformresume.CrossPlatformResumeImpl
import com.valbelio.itvplayer.core.domain.features.crossplatformresume.ResumeRepository
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.crossplatformresume.ResumeService
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.crossresume.RemoteResumeTime
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.services.content.ContentApi
import com.valbelio.itvplayer.services.content.resume.RemoteResumeConverter
import com.valbelio.itvplayer.services.content.resume.RemoteResumeConverterImpl
import com.valbelio.itvplayer.services.content.resume.ResumeServiceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Single

/**
 * Cross-platform resume: the remote resume time over the content API, weighed against the local
 * continue watching position.
 */
@Module
@InstallIn(SingletonComponent::class)
class CrossPlatformResumeModule {

    /**
     * Built on TimeUtils, like the continue-watching converter.
     */
    @Provides
    internal fun provideRemoteResumeConverter(timeUtils: TimeUtils): RemoteResumeConverter =
        RemoteResumeConverterImpl(timeUtils)

    /**
     * Returns the service result without threading; the repository below wraps it with the
     * io-to-main transformer.
     */
    @Provides
    internal fun provideRemoteResumeService(
        contentApi: ContentApi,
        remoteResumeConverter: RemoteResumeConverter
    ): ResumeService = ResumeServiceImpl(contentApi, remoteResumeConverter)

    /**
     * The remote lookup runs on the io scheduler and is delivered on main.
     */
    @Provides
    internal fun provideResumeRepository(
        resumeService: ResumeService,
        schedulersApplier: SchedulersApplier
    ): ResumeRepository = object : ResumeRepository {
        // Each call asks the service for a new Single for this user and production id, then
        // applies the applier's transformer to it.
        override fun getResumeTime(user: User, productionId: String): Single<RemoteResumeTime> =
            resumeService.getResumeTime(user, productionId).compose(schedulersApplier.applyIoToMainOnSingle())
    }

    /**
     * The method's parameter order differs from the constructor's: the implementation takes the
     * resume repository first and the user repository second. Keep that order if either signature
     * changes.
     */
    @Provides
    internal fun provideCrossPlatformResume(
        userRepository: UserRepository,
        resumeRepository: ResumeRepository,
        continueWatchingRepository: ContinueWatchingRepository,
        timeUtils: TimeUtils,
        connectionInfoProvider: ConnectionInfoProvider,
        currentProfileObserver: CurrentProfileObserver
    ): CrossPlatformResume = CrossPlatformResumeImpl(
        resumeRepository,
        userRepository,
        continueWatchingRepository,
        timeUtils,
        connectionInfoProvider,
        currentProfileObserver
    )
}
