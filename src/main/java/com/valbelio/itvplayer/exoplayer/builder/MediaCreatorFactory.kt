/*
 * Hands out a media creator built from the three collaborators given at construction; each call
 * returns a new instance sharing those same collaborators.
 */
package com.valbelio.itvplayer.exoplayer.builder

import android.os.Handler
import com.valbelio.itvplayer.exoplayer.media.MediaCreator
import com.valbelio.itvplayer.exoplayer.media.MediaSourceCreator

class MediaCreatorFactory(
    private val mediaSourceFactoryCreator: MediaSourceFactoryCreator,
    private val handler: Handler,
    private val drmSessionManagerCreator: DrmSessionManagerCreator
) {

    fun create(): MediaCreator {
        return MediaSourceCreator(mediaSourceFactoryCreator, handler, drmSessionManagerCreator)
    }
}
