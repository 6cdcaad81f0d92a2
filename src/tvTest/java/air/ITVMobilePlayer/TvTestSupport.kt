package air.ITVMobilePlayer

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf

/** Points every server setting of the app's manifest at [server] on this machine. */
fun Application.useServer(server: MockWebServer) {
    val metaData = shadowOf(packageManager).getInternalMutablePackageInfo(packageName).applicationInfo!!.metaData
    for (name in listOf("DISAMBIGUATOR_URL", "EVENT_URL", "INVENTORY_URL", "PRETX_URL", "SCHEDULE_URL")) {
        metaData.putString("air.ITVMobilePlayer.$name", server.url("/").toString())
    }
}

/** Draws [view] into a PNG under the build's screens folder and returns the file. */
fun saveScreen(view: View, name: String): File {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val dir = File(System.getProperty("screenshots.dir") ?: "target/screens").apply { mkdirs() }
    return File(dir, "$name.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
}
