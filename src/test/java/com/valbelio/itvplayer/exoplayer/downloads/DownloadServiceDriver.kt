package com.valbelio.itvplayer.exoplayer.downloads

import com.valbelio.itvplayer.app.StartedApp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * Robolectric runs no service by itself: hands each start of ItvDownloadService the app makes to the service (made
 * on the first start), as the system does, and reads what the service's download manager holds.
 */
class DownloadServiceDriver {
    /** How many of the app's service starts have been looked at, and the download service they started. */
    private var carried = 0
    private var service: ServiceController<ItvDownloadService>? = null

    /** Hands each start of ItvDownloadService since the last call to the service. */
    fun carryServiceStarts() {
        val started = shadowOf(StartedApp.app).allStartedServices
        while (carried < started.size) {
            val intent = started[carried++]
            if (intent.component?.className != ItvDownloadService::class.java.name) continue
            val controller = service ?: Robolectric.buildService(ItvDownloadService::class.java, intent).create().also { service = it }
            controller.get().onStartCommand(intent, 0, carried)
        }
    }

    /** The downloads the service's download manager holds (id to state). */
    fun downloads(): Map<String, Int> {
        val manager = service?.get()?.internalDownloadManager ?: return emptyMap()
        return manager.downloadIndex.getDownloads().use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.download else null }.associate { it.request.id to it.state }
        }
    }
}
