package com.valbelio.itvplayer.tracking.pes.download.playback

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.valbelio.itvplayer.app.ItvPlayerApplication
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.util.UUID

/** WorkManager, started on demand with the Application's configuration, builds the upload worker through Hilt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ItvPlayerApplication::class)
@LazyApplication(LazyLoad.ON)
class PesWorkerFactoryTest {

    @Test
    fun workManagerBuildsTheUploadWorkerWithItsDependencies() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1f0c2e9b7d4e31")
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        val app = ApplicationProvider.getApplicationContext<ItvPlayerApplication>()
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        val factory = workManager.configuration.workerFactory
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            workManager.configuration.executor, Dispatchers.Default, workManager.workTaskExecutor, factory,
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )

        val worker = factory.createWorker(app, PesDownloadSessionUploadWorker::class.java.name, parameters)

        assertTrue(worker is PesDownloadSessionUploadWorker)
    }
}
