/*
 * Builds the Cast SDK media metadata for a playback request: a movie-type record with the
 * programme title, the content title as subtitle when there is one, and at most one artwork image.
 * The artwork URL comes from the request's content info, or from the Production's landscape image
 * when the playable item is a Production. It is then given fixed image class, aspect, treatment
 * and fallback parameters before being wrapped in a sized web image.
 */
package com.valbelio.itvplayer.core.cast.internals.play

import android.net.Uri
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import com.valbelio.itvplayer.core.ui.extensions.getLandscapeImageUrl
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageFallback
import com.valbelio.itvplayer.core.ui.image.ImageSize
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImageBuilder
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage
import java.util.Objects
import javax.inject.Inject

/**
 * Creator class for generating metadata from a content-item to be used for casting purposes.
 */
class MediaMetadataCreator @Inject constructor() {

    fun create(request: PlaybackRequest): MediaMetadata {
        val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        mediaMetadata.putString(MediaMetadata.KEY_TITLE, request.contentInfo.programmeTitle)

        // KEY_SUBTITLE is only written when contentTitle is non-null, so a missing content title
        // leaves no subtitle key.
        request.contentInfo.contentTitle?.let { titleString ->
            mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, titleString)
        }
        // The Production's landscape URL only replaces the content-info URL when that URL is
        // non-null; a null content-info URL leaves the metadata without an image.
        var imageUrl = request.contentInfo.imageUrl
        if (imageUrl != null) {
            (request.playableItem as? Production)?.let {
                imageUrl = it.getLandscapeImageUrl()
            }
        }

        imageUrl?.let { artUrlString ->
            val artUrl = ItvxImageBuilder.addParameters(
                    artUrlString,
                    ImageClass.RailPromoLandscape,
                    AspectRatio.Landscape,
                    ImageTreatment.None,
                    ImageFallback.Standard
            )

            // Width and height both come from the Big image size, read with true, and are attached
            // alongside the URL.
            val albumArtImage = ImageSize.Big
            mediaMetadata.addImage(
                    WebImage(
                            Objects.requireNonNull(Uri.parse(artUrl)),
                            albumArtImage.getWidth(true),
                            albumArtImage.getHeight(true)
                    )
            )
        }
        return mediaMetadata
    }
}
