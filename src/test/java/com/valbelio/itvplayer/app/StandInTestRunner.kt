package com.valbelio.itvplayer.app

import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.ServerSocket
import java.util.Properties
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

/**
 * Runs a test that starts the whole app against stand-ins of its own, so that such tests can run side by side in
 * several JVMs: takes a port for this JVM (system property `stubserver.port`, where
 * [StartedApp.startStandIns] starts them) and points the app's settings at it with the app's own build-type
 * settings file, `assets/release/application.properties`, added to a copy of the app's resources: every server
 * of `application.properties` on `127.0.0.1:8080` is there on that port.
 */
class StandInTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    init {
        properties
    }

    override fun getBuildSystemApiProperties(): Properties = properties

    private companion object {
        val properties: Properties by lazy {
            // A fork's own port below the range the system hands to outgoing connections (from 32768), so that no
            // connection takes it while the stand-ins are down between tests; a run outside surefire takes a free one.
            val port = Integer.getInteger("stubserver.fork")?.let { 21000 + it } ?: ServerSocket(0).use { it.localPort }
            System.setProperty("stubserver.port", port.toString())
            val build = Properties().apply {
                RobolectricTestRunner::class.java.getResourceAsStream("/com/android/tools/test_config.properties")!!.use { load(it) }
            }
            val defaults = Properties().apply {
                File(build.getProperty("android_merged_assets"), "application.properties").inputStream().use { load(it) }
            }
            val standIns = Properties()
            for (key in defaults.stringPropertyNames()) {
                val value = defaults.getProperty(key)
                if (value.startsWith("http://127.0.0.1:8080/")) standIns.setProperty(key, value.replace(":8080/", ":$port/"))
            }
            val apk = File.createTempFile("resources-$port-", ".ap_").apply { deleteOnExit() }
            ZipFile(build.getProperty("android_resource_apk")).use { source ->
                ZipOutputStream(apk.outputStream()).use { out ->
                    for (entry in source.entries()) {
                        out.putNextEntry(ZipEntry(entry).apply { compressedSize = -1 })
                        source.getInputStream(entry).use { it.copyTo(out) }
                    }
                    out.putNextEntry(ZipEntry("assets/release/application.properties"))
                    standIns.store(out, "The stand-ins of this test JVM")
                }
            }
            build.apply { setProperty("android_resource_apk", apk.path) }
        }
    }
}
