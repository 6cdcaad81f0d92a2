package air.ITVMobilePlayer

import air.ITVMobilePlayer.data.javascriptbridge.JavaScriptBridgeLogin
import air.ITVMobilePlayer.services.LoginRequestService
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The sign-in code the web player generates is handed to the login request service. */
@RunWith(RobolectricTestRunner::class)
class LoginRequestTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun generatedCodeRestartsTheLoginRequestServiceWithIt() {
        JavaScriptBridgeLogin(launch(app)).signInCodeGenerated("AB12CD")
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val started = shadowOf(app).nextStartedService
        assertEquals(LoginRequestService::class.java.name, started.component!!.className)
        assertEquals("AB12CD", started.getStringExtra(LoginRequestService.LOGIN_CODE_KEY))
    }
}
