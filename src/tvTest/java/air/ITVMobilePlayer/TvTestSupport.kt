package air.ITVMobilePlayer

import android.app.Application
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.tv.TvContract
import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.google.firebase.FirebaseApp
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** Starts the stand-in servers (stubs/server) on a free port of this machine. */
fun startStandIns(): StubServer = StubServer.start(0)

/**
 * What a device does when the app's process starts and Robolectric leaves out: the runtime's handler of uncaught
 * exceptions is in place (it ends the process on a device; here it prints the crash, as the JVM does without one, and
 * Crashlytics, which hands each crash on to it, would end the test JVM if there were none); the manifest's content
 * providers are created (FirebaseInitProvider sets Firebase up from the app's settings; Firebase keeps its apps for the
 * whole process, so the app of an earlier test is dropped first); and its app store is the stand-in (AppStoreOnDevice).
 */
fun Application.startProcess() {
    if (Thread.getDefaultUncaughtExceptionHandler() == null) {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.print("Exception in thread \"${thread.name}\" ")
            error.printStackTrace()
        }
    }
    AppStoreOnDevice.install(this)
    if (FirebaseApp.getApps(this).any { it.applicationContext === this }) return
    FirebaseApp.clearInstancesForTest()
    for (provider in packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
        @Suppress("UNCHECKED_CAST")
        Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)
    }
}

/** Points every server setting of the app's manifest at the stand-ins [server] (the TV app's paths start at its root). */
fun Application.useServer(server: StubServer) = useServer(server.url("/"))

/** Points every server setting of the app's manifest at [root] (after [startProcess]). */
fun Application.useServer(root: String) {
    startProcess()
    val metaData = shadowOf(packageManager).getInternalMutablePackageInfo(packageName).applicationInfo!!.metaData
    for (name in listOf("DISAMBIGUATOR_URL", "EVENT_URL", "INVENTORY_URL", "PRETX_URL", "SCHEDULE_URL")) {
        metaData.putString("air.ITVMobilePlayer.$name", root)
    }
}

/** The events the stand-in event collector has kept, in the order the app sent them. */
fun StubServer.events(): JSONArray {
    val connection = URL(url("/0.0.4/event")).openConnection() as HttpURLConnection
    return connection.inputStream.use { JSONObject(it.readBytes().decodeToString()).getJSONArray("events") }
}

/** Signs [email] in at the stand-in auth service, as the web player's page does, and gives the user it stores. */
fun StubServer.pageUser(email: String, password: String): String {
    val connection = URL(url("/auth/auth")).openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    connection.outputStream.use {
        it.write(JSONObject().put("grant_type", "password").put("username", email).put("password", password).toString().toByteArray())
    }
    val tokens = connection.inputStream.use { JSONObject(it.readBytes().decodeToString()) }
    return JSONObject().put("content", JSONObject().put("accessToken", tokens.getString("access_token"))
        .put("refreshToken", tokens.getString("refresh_token")).put("tokenType", "Bearer")
        .put("entitlement", JSONObject().put("purchased", JSONArray()))).toString()
}

/** The JavaScript interface the app handed to the web player's page under [name]. */
fun <T> WebView.bridge(name: String): T {
    @Suppress("UNCHECKED_CAST")
    return shadowOf(this).getJavascriptInterface(name) as T
}

/** Runs the main looper until [done] holds, while background work (network) finishes. */
fun awaitMain(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
    ShadowLooper.idleMainLooper()
}

/** ITVActivity created by the launcher intent of [app], as the device starts it (after [startProcess]). */
fun launch(app: Application, started: Boolean = true): ITVActivity {
    app.startProcess()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: Intent()
    val controller = Robolectric.buildActivity(ITVActivity::class.java, intent)
    return (if (started) controller.setup() else controller.create()).get()
}

/**
 * Runs the pending job [jobId] as the device's job scheduler does: takes it off the schedule, creates its
 * JobService and starts it with the job's extras.
 */
fun runScheduledJob(app: Application, jobId: Int): JobService {
    val scheduler = app.getSystemService(JobScheduler::class.java)!!
    val job = scheduler.getPendingJob(jobId) ?: error("No job $jobId is scheduled")
    scheduler.cancel(jobId)
    @Suppress("UNCHECKED_CAST")
    val service = Robolectric.buildService(Class.forName(job.service.className) as Class<JobService>).create().get()
    service.onStartJob(JobParameters(null, null, jobId, job.extras, null, null, 0, false, false, false, null, null, null))
    return service
}

/**
 * The device's TV provider (TvContract), which Robolectric lacks: keeps the channel and programme rows that apps
 * insert; deleting the channels of an input deletes their programmes too. Register it with
 * `Robolectric.setupContentProvider(TvProvider::class.java, TvContract.AUTHORITY)`.
 */
class TvProvider : ContentProvider() {
    private val tables = mapOf("channel" to mutableListOf<ContentValues>(), "program" to mutableListOf<ContentValues>())
    private var nextId = 1L

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values).apply { put("_id", nextId++) }
        tables.getValue(uri.pathSegments[0]) += row
        return ContentUris.withAppendedId(uri, row.getAsLong("_id"))
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val channels = tables.getValue("channel")
        val input = uri.getQueryParameter("input")
        val gone = channels.filter { input == null || it.getAsString(TvContract.Channels.COLUMN_INPUT_ID) == input }
        channels.removeAll(gone)
        val ids = gone.map { it.getAsLong("_id") }.toSet()
        tables.getValue("program").removeAll { it.getAsLong(TvContract.Programs.COLUMN_CHANNEL_ID) in ids }
        return gone.size
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val rows = tables.getValue(uri.pathSegments[0])
        val columns = projection ?: rows.flatMap { it.keySet() }.distinct().toTypedArray()
        return MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns.map { row.get(it) }) } }
    }

    override fun getType(uri: Uri): String? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}

/** Draws [view] into a PNG under the build's screens folder and returns the file. */
fun saveScreen(view: View, name: String): File {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val dir = File(System.getProperty("screenshots.dir") ?: "target/screens").apply { mkdirs() }
    return File(dir, "$name.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
}
