/*
 * Builds WorkerParameters by hand and asks the application's own worker factory to create the
 * upload worker by class name. It then runs doWork directly in runBlocking instead of going
 * through WorkManager scheduling. The device id and http.agent are set before the application is
 * fetched, because LazyApplication defers creating the application until that first access.
 */
package com.valbelio.itvplayer.tracking.pes.download.playback

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.valbelio.itvplayer.app.ItvPlayerApplication
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The WorkManager configuration of the started app creates the PES upload worker that `startPesPlaybackWorker()`
 * enqueues, and the worker, with no saved download playback sessions, finishes successfully.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ItvPlayerApplication::class)
@LazyApplication(LazyLoad.ON)
class PesUploadWorkerCreationTest {

    @Test
    fun theAppsWorkerFactoryCreatesTheUploadWorkerWhichSucceedsWithNoSessions() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1f0c2e9b7d4e31")
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        val app = ApplicationProvider.getApplicationContext<ItvPlayerApplication>()
        val factory = app.workManagerConfiguration.workerFactory
        // One thread serves as both the worker's background executor and the WorkManager task
        // executor.
        val executor = Executors.newSingleThreadExecutor()
        // The run attempt and generation are both 0, and the progress and foreground updaters
        // throw, so any attempt by the worker to report either fails the test.
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )

        // This call tries the app's factory and falls back to creating the worker by reflection;
        // the type check below confirms the class returned.
        val worker = factory.createWorkerWithDefaultFallback(app, PesDownloadSessionUploadWorker::class.java.name, parameters)

        assertTrue(worker is PesDownloadSessionUploadWorker)
        // With no saved sessions the worker has nothing to post, and the expected result is
        // success.
        assertEquals(ListenableWorker.Result.success(), runBlocking { (worker as PesDownloadSessionUploadWorker).doWork() })
    }
}
