package com.valbelio.itvplayer.app

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemProperties
import java.net.HttpURLConnection
import java.net.URL

/**
 * The app store on the device, as the app finds it when it starts: the app is installed from the Amazon Appstore, and
 * the store's test client (App Tester) is on the device with the Appstore SDK in its sandbox mode (a debug build of
 * the app and the device property `debug.amazon.sandboxmode`), so the SDK talks to the test client. The test client
 * is the store stand-in of stubs/server (`/appstore/`, AppTesterApi): a device hands the SDK's requests (intents
 * starting the test client's service) to it and its answers (broadcasts) to the app; Robolectric does neither, so
 * [carryRequests] does, each time [StartedApp.settle] runs.
 */
object AppStoreOnDevice {
    private const val STORE = "com.amazon.sdktestclient"
    private const val AMAZON_APPSTORE = "com.amazon.venezia"
    private const val ANSWER = "com.amazon.inapp.purchasing.NOTIFY"

    /** How many of this test's started services have been looked at. */
    private var carried = 0

    /** Sets the device up before the app (not yet made: the tests load it lazily) starts. */
    fun installBeforeStart() {
        carried = 0
        ShadowSystemProperties.override("debug.amazon.sandboxmode", "debug")
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback { app, stage ->
            if (stage == ApplicationStage.PRE_ON_CREATE) {
                shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, AMAZON_APPSTORE, AMAZON_APPSTORE)
                app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
            }
        }
    }

    /** Hands each request the app made of the store since the last call to the store stand-in, and its answer back. */
    fun carryRequests(app: Application) {
        // The store's own thread may start a service while the list is copied: looked at again on the next settle.
        val started = try { shadowOf(app).allStartedServices } catch (e: ConcurrentModificationException) { return }
        if (started.size < carried) carried = 0
        while (carried < started.size) {
            val request = started[carried++]
            if (request.component?.packageName != STORE) continue
            val extras = JSONObject()
            request.extras?.keySet()?.forEach { key -> request.getStringExtra(key)?.let { extras.put(key, it) } }
            val answer = post(JSONObject().put("action", request.action).put("extras", extras)) ?: continue
            val broadcast = Intent(ANSWER).setPackage(app.packageName)
            answer.getJSONObject("extras").let { out -> out.keys().forEach { broadcast.putExtra(it, out.getString(it)) } }
            app.sendBroadcast(broadcast)
        }
    }

    private fun post(body: JSONObject): JSONObject? {
        val port = Integer.getInteger("stubserver.port", stubserver.StubServer.DEFAULT_PORT)
        val connection = URL("http://127.0.0.1:$port/appstore/").openConnection() as HttpURLConnection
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
