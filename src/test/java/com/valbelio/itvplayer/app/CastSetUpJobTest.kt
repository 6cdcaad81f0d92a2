package com.valbelio.itvplayer.app

import android.app.Application
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.cast.framework.OptionsProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.util.Properties

/**
 * Casting set-up, from the app's start: the Cast framework (on a device with Play services; none here) creates the
 * options provider that the manifest's meta-data names; the CastOptions it gives name the receiver application that
 * the app's settings name.
 */
@RunWith(StandInTestRunner::class)
@Config(application = ItvPlayerApplication::class)
@LazyApplication(LazyLoad.ON)
class CastSetUpJobTest {

    @Test
    fun theProviderTheManifestNamesGivesTheReceiverOfTheSettings() {
        val server = StartedApp.startStandIns()
        try {
            StartedApp.prepareDevice()
            val app = ApplicationProvider.getApplicationContext<Application>()
            val metaData = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
            val providerName = metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")!!
            val provider = Class.forName(providerName).getDeclaredConstructor().newInstance() as OptionsProvider

            val settings = app.assets.open("application.properties").use { Properties().apply { load(it) } }
            assertEquals(settings.getProperty("cast_receiver_app_id"), provider.getCastOptions(app).receiverApplicationId)
        } finally {
            server.stop()
        }
    }
}
