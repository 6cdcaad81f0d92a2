/*
 * Starts ItvPlayerApplication lazily under Robolectric, then builds a second instance by hand. It
 * sets the shadow process name, attaches the first app's base context through reflection and calls
 * onCreate, so both instances share preferences and system services. One test checks that a
 * non-main process leaves the notification channel uncreated. The other checks that the account
 * reaches LOGGED_OUT only when the dev flag preference is set, while the first app stays LOADING.
 */
package com.valbelio.itvplayer.app

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.model.account.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * ItvPlayerApplication's start-up rules: it sets the app up only in the app's main process, and loads the account at
 * start only with the ACCOUNT_MANAGER dev flag. The app starts as on a device; "again" is the same Application class
 * created once more over the same files (as a later start or a second process would).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ItvPlayerApplication::class)
@LazyApplication(LazyLoad.ON)
class AppStartRulesTest {

    private lateinit var app: ItvPlayerApplication

    @Before
    fun start() {
        // The ANDROID_ID and http.agent values are set before the lazy application is first
        // fetched, so its start-up can read them.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1f0c2e9b7d4e31")
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        app = ApplicationProvider.getApplicationContext()
    }

    private fun startAgain(processName: String): ItvPlayerApplication {
        ShadowApplication.setProcessName(processName)
        return ItvPlayerApplication().also {
            // Application.attach is not public, so it is called by reflection. Sharing the base
            // context gives the second app the first one's files and system services.
            ReflectionHelpers.callInstanceMethod<Any>(it, "attach", ClassParameter.from(Context::class.java, app.baseContext))
            it.onCreate()
        }
    }

    @Test
    fun anotherProcessOfTheAppSkipsTheSetUp() {
        // The first start created the channel. Deleting it means only another set-up could bring
        // it back.
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        assertNotNull(notifications.getNotificationChannel(CHANNEL))
        notifications.deleteNotificationChannel(CHANNEL)

        startAgain("${app.packageName}:background")

        assertNull(notifications.getNotificationChannel(CHANNEL))
    }

    @Test
    fun theAccountIsLoadedAtStartOnlyWithTheAccountManagerDevFlag() {
        assertEquals(Status.LOADING, app.accountManager.status.value)

        // commit writes synchronously, so the flag is stored before the second start reads it.
        app.getSharedPreferences("DevFlagsPreferences", Context.MODE_PRIVATE).edit().putBoolean("ACCOUNT_MANAGER", true).commit()
        val withFlag = startAgain(app.packageName)

        // Gives the load up to 100 rounds of idling the main looper and sleeping 20 ms, about two
        // seconds in all.
        repeat(100) {
            if (withFlag.accountManager.status.value != Status.LOADING) return@repeat
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(Status.LOGGED_OUT, withFlag.accountManager.status.value)
        // The first app, started without the flag, is still LOADING after all of this.
        assertEquals(Status.LOADING, app.accountManager.status.value)
    }

    private companion object {
        const val CHANNEL = "ITV_HUB_NOTIFICATION_CHANNEL"
    }
}
