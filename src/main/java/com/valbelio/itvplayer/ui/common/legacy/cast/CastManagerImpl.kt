/*
 * Answers cast queries for the UI by reading the cast context's current session on every call,
 * with nothing cached between calls. Media route button setup runs only when casting is possible,
 * and setup failures are logged rather than thrown. Each metadata getter returns null when there
 * is no session, media client, media info or metadata, so callers must handle null for every
 * field.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast

import android.content.Context
import android.view.Menu
import androidx.mediarouter.app.MediaRouteButton
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaInfo
import com.valbelio.itvplayer.ui.common.legacy.cast.ui.dialogs.ItvMediaRouteDialogFactory
import com.google.android.gms.cast.framework.CastButtonFactory

class CastManagerImpl(
    private val applicationContext: Context,
    private val castContext: CastContext,
    private val logger: Logger,
) : CastManager {

    private val TAG = "CastManagerImpl"

    override fun isCastingPossible(): Boolean = castContext.isCastingPossible()

    override fun addMediaRouterButton(mediaRouteButton: MediaRouteButton) {
        // Returning early means no route button setup and no dialog factory when casting isn't
        // possible.
        if (!castContext.isCastingPossible()) {
            return
        }
        tryAddMediaRouterButton(mediaRouteButton)
        // The custom dialog factory is attached even if the setup call above failed and only
        // logged.
        mediaRouteButton.setDialogFactory(ItvMediaRouteDialogFactory())
    }

    /**
     * An empty string stands in for a missing session or device, so callers never get null.
     */
    override fun getDeviceName(): String = getDevice()?.name ?: ""

    override fun getDevice(): CastDevice? = castContext.currentCastSession?.castDevice

    private fun getMediaInfo(): MediaInfo? = castContext.currentCastSession?.mediaClient?.mediaInfo

    override fun getTitle(): String? = getMediaInfo()?.metadata?.title

    override fun getSubTitle(): String? = getMediaInfo()?.metadata?.subtitle

    override fun getSectionAbsoluteStartTime(): Long? = getMediaInfo()?.metadata?.sectionAbsoluteStartTime

    /**
     * Unlike the other getters, this reads the nested media info, not its metadata.
     */
    override fun getStartAbsoluteTime(): Long? = getMediaInfo()?.mediaInfo?.startAbsoluteTime

    /**
     * Position comes from the live media status rather than from media info.
     */
    override fun getStreamPosition(): Long? =
        castContext.currentCastSession?.mediaClient?.mediaStatus?.streamPositionInMs

    override fun getStreamDuration(): Long? = getMediaInfo()?.metadata?.programmeDuration

    private fun tryAddMediaRouterButton(mediaRouteButton: MediaRouteButton) {
        try {
            CastButtonFactory.setUpMediaRouteButton(applicationContext, mediaRouteButton)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to add mediaRouteButton", e)
        }
    }

    /**
     * Menu item variant with the same catch-and-log handling as the button overload.
     */
    private fun tryAddMediaRouterButton(menu: Menu, mediaRouteMenuItem: Int) {
        try {
            CastButtonFactory.setUpMediaRouteButton(applicationContext, menu, mediaRouteMenuItem)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to add mediaRouteButton", e)
        }
    }
}
