/*
 * Starts the Apptimize SDK on a background thread, using the key read from the app properties and
 * a capped metadata update timeout.
 */
package com.valbelio.itvplayer.apptimize

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import com.apptimize.Apptimize
import com.apptimize.ApptimizeOptions
import com.valbelio.itvplayer.abtesting.AbInitializer
import com.valbelio.itvplayer.configuration.AppPropertiesReader

class ApptimizeInitializer(
        private val context: Context,
        private val appPropertiesReader: AppPropertiesReader
) : AbInitializer {
    //Maximum time to wait on initialisation calls to fetch metadata
    private val TIMEOUT_MS = 500L

    override fun initialize() {
        // Each call starts its own thread, and quitSafely after setup lets the looper finish the
        // posted task and then stop, so the thread does not stay alive.
        val thread = HandlerThread("HandlerThread")
        thread.start()
        Handler(thread.looper).post({
            initApptimize()
            thread.quitSafely()
        })
    }

    private fun initApptimize() {
        val apptimizeKey = appPropertiesReader.getProperty("apptimize.key")
        val apptimizeOptions = ApptimizeOptions().apply {
            setUpdateMetadataTimeout(TIMEOUT_MS)
        }
        Apptimize.setup(context, apptimizeKey, apptimizeOptions)
    }

}
