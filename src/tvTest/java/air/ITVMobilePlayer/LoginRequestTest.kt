/*
 * Follows a sign-in code from the page's login bridge to a network service advertisement. The
 * bridge starts LoginRequestService; the test builds and starts that service itself from the
 * captured intent. It then reads the service's registration listener by reflection and looks up
 * what was registered with the shadow NsdManager. The test also checks the foreground service type
 * the manifest declares for it.
 */
package air.ITVMobilePlayer

import air.ITVMobilePlayer.data.javascriptbridge.JavaScriptBridgeLogin
import air.ITVMobilePlayer.services.LoginRequestService
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.ServiceInfo
import android.net.nsd.NsdManager
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

/** The sign-in code the web player generates is advertised on the local network by the login request service. */
@RunWith(RobolectricTestRunner::class)
class LoginRequestTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aSignInCodeFromThePageIsAdvertisedByTheLoginRequestService() {
        val webView = launch(app).findViewById<WebView>(R.id.webView)!!
        webView.bridge<JavaScriptBridgeLogin>("NetworkLoginBridge").signInCodeGenerated("AB12CD")
        // Advances 500 ms so a delayed start of the service has happened before the started intent
        // is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val started = shadowOf(app).nextStartedService
        assertEquals(LoginRequestService::class.java.name, started.component!!.className)

        // Robolectric records the start but does not run the service, so it is built here from the
        // same intent and given one start command.
        val service = Robolectric.buildService(LoginRequestService::class.java, started).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // A private field read by name; renaming it in the service breaks this lookup.
        val listener = ReflectionHelpers.getField<NsdManager.RegistrationListener>(service, "registrationListener")
        val nsd = app.getSystemService(Context.NSD_SERVICE) as NsdManager
        val advertised = shadowOf(nsd).getRegisteredServiceInfo(listener)!!
        assertEquals("_loginrequestctv._tcp", advertised.serviceType)
        // TXT attributes are byte arrays, decoded here as UTF-8 by Kotlin's String constructor.
        assertEquals("AB12CD", String(advertised.attributes.getValue(LoginRequestService.LOGIN_CODE_KEY)))
        // Its startForeground takes the type the manifest declares, which a target of 34 requires.
        val declared = app.packageManager.getServiceInfo(ComponentName(app, LoginRequestService::class.java), 0)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE, declared.foregroundServiceType)
    }
}
