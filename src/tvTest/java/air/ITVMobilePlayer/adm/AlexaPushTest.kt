package air.ITVMobilePlayer.adm

import air.ITVMobilePlayer.ITVActivity
import air.ITVMobilePlayer.R
import air.ITVMobilePlayer.launch
import android.app.Application
import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Alexa directives that arrive as ADM push messages. */
@RunWith(RobolectricTestRunner::class)
class AlexaPushTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val handler = Robolectric.buildService(ADMMessageHandler::class.java).create().get()

    private fun message(id: String, type: String, content: String) = Intent()
        .putExtra("adm_message_md5", id).putExtra("vsk_params_directive_type", type).putExtra("vsk_params_content", content)

    @Test
    fun quickPlayOpensTheAppWithTheDirective() {
        handler.onMessage(app, message("m1", "QuickPlay", "Morning Show"))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ITVActivity::class.java.name, started.component!!.className)
        assertEquals("QuickPlay", started.getStringExtra("vsk_params_directive_type"))
        assertEquals("Morning Show", started.getStringExtra("vsk_params_content"))
    }

    @Test
    fun aRepeatedMessageIsIgnored() {
        handler.onMessage(app, message("m2", "ChannelChange", "ITV1"))
        shadowOf(app).nextStartedActivity
        handler.onMessage(app, message("m2", "ChannelChange", "ITV1"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun transportControlsGoToThePlayerPage() {
        val webView = launch(app).findViewById<WebView>(R.id.webView)!!
        handler.onMessage(app, message("m3", "TransportControl", "Pause"))
        ShadowLooper.idleMainLooper()
        assertEquals("javascript:window.AmazonFireTvBridgePlaybackAPI.onSendCommand('pause-video');",
            shadowOf(webView).lastEvaluatedJavascript)
    }
}
