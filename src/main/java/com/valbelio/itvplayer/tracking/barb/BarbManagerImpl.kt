/*
 * Drives one playback's Barb measurement through the SpringStreams library. initialize stores the
 * content id and playback type, then builds the library instance and a BarbStreamAdapter from the
 * player info and screen size. startTracking hands that adapter and an attribute map from
 * BarbUtils to track, and stopTracking tears everything down. Calls must go initialize,
 * startTracking, stopTracking. After a stop every handle is null, so initialize must run again
 * before tracking can restart.
 */
package com.valbelio.itvplayer.tracking.barb

import android.content.Context
import android.content.res.Resources
import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.shared.properties.LibraryProperties
import de.ixravan.mobile.SpringStreams
import de.ixravan.mobile.Stream

class BarbManagerImpl(
    private val context: Context,
    private val libraryProperties: LibraryProperties,
    private val appInfoProvider: AppInfoProvider,
    private val appConfigFlagReader: AppConfigFlagReader
) : BarbManager {
    private lateinit var barbPlaybackType: BarbPlaybackType
    private lateinit var productionId: String
    private var springStreams: SpringStreams? = null
    private var streamAdapter: BarbStreamAdapter? = null
    private var stream: Stream? = null

    override fun initialize(
        productionId: String,
        barbPlaybackType: BarbPlaybackType,
        playerInfo: PlayerInfo
    ) {
        this.barbPlaybackType = barbPlaybackType
        this.productionId = productionId
        val barbSiteName = libraryProperties.barbSiteName
        val barbPlayerName = libraryProperties.barbPlayerName
        // Both names are required. If either is null, an IllegalStateException is thrown before
        // any library instance exists, although the id and type above are already stored.
        if (barbSiteName == null || barbPlayerName == null) {
            error("Barb params cannot be null: barbSiteName = $barbSiteName barbPlayerName = $barbPlayerName")
        }
        springStreams = SpringStreams.getInstance(barbSiteName, barbPlayerName, context)
        springStreams?.setTracking(appConfigFlagReader.barbEnabled)
        // Only downloaded content runs in offline mode.
        springStreams?.setOfflineMode(barbPlaybackType is BarbPlaybackType.Download)
        springStreams?.setDebug(false)
        // These are system-wide display metrics, not those of the given context.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        streamAdapter = BarbStreamAdapter(
            appInfoProvider.appVersionName,
            libraryProperties,
            playerInfo,
            screenWidth,
            screenHeight
        )
        DebugLog.d(TAG, "Tracking enabled: ${springStreams?.isTracking}")
    }

    override fun startTracking() {
        // The null check also guards the lateinit fields: before initialize, or after
        // stopTracking, nothing is tracked and those fields are never read.
        if (streamAdapter != null) {
            val attributes = BarbUtils.getAttributesMapForPlaybackType(barbPlaybackType, productionId)
            stream = springStreams?.track(streamAdapter, attributes)
        }
        DebugLog.d(TAG, "START Tracking")
    }

    override fun stopTracking() {
        stream?.stop()
        stream = null
        streamAdapter = null
        springStreams?.unload()
        springStreams = null
        DebugLog.d(TAG, "STOP Tracking")
    }

    companion object {
        private const val TAG = "BarbManagerImpl"
    }
}
