package air.ITVMobilePlayer

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemProperties
import stubserver.StubServer

/**
 * The app store on the TV, as the app finds it when it starts: the Amazon Appstore's test client (App Tester) is on the
 * device, with the Appstore SDK in its sandbox mode (a debug build of the app and the device property
 * `debug.amazon.sandboxmode`), so the SDK talks to the test client. The test client is the store stand-in of
 * stubs/server (`/appstore/`, AppTesterApi), shared with the phone app's tests: a device hands the SDK's requests
 * (intents starting the test client's service) to it and its answers (broadcasts) to the app; Robolectric does neither,
 * so [carryRequests] does.
 */
object AppStoreOnDevice {
    private const val STORE = "com.amazon.sdktestclient"
    private const val ANSWER = "com.amazon.inapp.purchasing.NOTIFY"

    /** How many of this test's started services have been looked at. */
    private var carried = 0

    /**
     * Sets the device up before ITVActivity starts (its start registers the app with the SDK, which picks the store it
     * talks to once for the process, so every test's start does this).
     */
    fun install(app: Application) {
        carried = 0
        ShadowSystemProperties.override("debug.amazon.sandboxmode", "debug")
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
    }

    /** Hands each request the app made of the store to the store stand-in of [server], and its answer back. */
    fun carryRequests(app: Application, server: StubServer) {
        val started = shadowOf(app).allStartedServices
        while (carried < started.size) {
            val request = started[carried++]
            if (request.component?.packageName != STORE) continue
            val extras = JSONObject()
            request.extras?.keySet()?.forEach { key -> request.getStringExtra(key)?.let { extras.put(key, it) } }
            val answer = post(server, JSONObject().put("action", request.action).put("extras", extras)) ?: continue
            val broadcast = Intent(ANSWER).setPackage(app.packageName)
            answer.getJSONObject("extras").let { out -> out.keys().forEach { broadcast.putExtra(it, out.getString(it)) } }
            app.sendBroadcast(broadcast)
        }
    }

    private fun post(server: StubServer, body: JSONObject): JSONObject? {
        val connection = URL(server.url("/appstore/")).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            if (connection.responseCode == HttpURLConnection.HTTP_NO_CONTENT) return null
            check(connection.responseCode == HttpURLConnection.HTTP_OK) { "store stand-in: ${connection.responseCode}" }
            return JSONObject(connection.inputStream.use { it.readBytes().decodeToString() })
        } finally {
            connection.disconnect()
        }
    }
}
