package air.ITVMobilePlayer

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Points every server setting of the app's manifest at [server] on this machine. */
fun Application.useServer(server: MockWebServer) {
    val metaData = shadowOf(packageManager).getInternalMutablePackageInfo(packageName).applicationInfo!!.metaData
    for (name in listOf("DISAMBIGUATOR_URL", "EVENT_URL", "INVENTORY_URL", "PRETX_URL", "SCHEDULE_URL")) {
        metaData.putString("air.ITVMobilePlayer.$name", server.url("/").toString())
    }
}

/** Answers each request path that starts with a key of [routes] with its response; anything else is a 404. */
fun MockWebServer.route(vararg routes: Pair<String, MockResponse>) {
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse =
            routes.firstOrNull { request.path!!.startsWith(it.first) }?.second ?: MockResponse().setResponseCode(404)
    }
}

fun json(body: String): MockResponse = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

/** Runs the main looper until [done] holds, while background work (network) finishes. */
fun awaitMain(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
    ShadowLooper.idleMainLooper()
}

/** ITVActivity created by the launcher intent of [app], as the device starts it. */
fun launch(app: Application, started: Boolean = true): ITVActivity {
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: Intent()
    val controller = Robolectric.buildActivity(ITVActivity::class.java, intent)
    return (if (started) controller.setup() else controller.create()).get()
}

/** Draws [view] into a PNG under the build's screens folder and returns the file. */
fun saveScreen(view: View, name: String): File {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val dir = File(System.getProperty("screenshots.dir") ?: "target/screens").apply { mkdirs() }
    return File(dir, "$name.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
}
