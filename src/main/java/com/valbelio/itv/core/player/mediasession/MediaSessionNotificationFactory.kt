package com.valbelio.itv.core.player.mediasession

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import javax.inject.Inject

/**
 * Creates the media session that shows the playing programme on the lock screen and in the media
 * notification, and takes its play, pause and seek commands to the given player.
 */
class MediaSessionNotificationFactory @Inject constructor() {

    fun create(context: Context, player: Player): MediaSession =
        MediaSession.Builder(context, player)
            .setId(SESSION_ID)
            .setBitmapLoader(TransformBitmapLoader())
            .build()

    private companion object {
        const val SESSION_ID = "ItvPlayerMediaSession"
    }
}
