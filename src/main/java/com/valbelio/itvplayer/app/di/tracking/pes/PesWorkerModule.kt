package com.valbelio.itvplayer.app.di.tracking.pes

import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import com.valbelio.itvplayer.tracking.pes.download.playback.PesDownloadSessionUploadWorker
import dagger.Binds
import dagger.Module
import dagger.assisted.AssistedFactory
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

/**
 * Hands the PES download-session upload worker's assisted factory to the app's `HiltWorkerFactory`, keyed by the
 * worker's class name: the factory and binding the androidx.hilt processor writes for a `@HiltWorker` (not run in this
 * build; the tree's generated `PesDownloadSessionUploadWorker_AssistedFactory` copy stays out), so the WorkManager the
 * Application configures can create the worker `startPesPlaybackWorker()` enqueues.
 */
@Module
@InstallIn(SingletonComponent::class)
interface PesWorkerModule {

    @Binds
    @IntoMap
    @StringKey("com.valbelio.itvplayer.tracking.pes.download.playback.PesDownloadSessionUploadWorker")
    fun bindPesDownloadSessionUploadWorker(
        factory: UploadWorkerFactory
    ): WorkerAssistedFactory<out ListenableWorker>

    @AssistedFactory
    interface UploadWorkerFactory : WorkerAssistedFactory<PesDownloadSessionUploadWorker>
}
