/*
 * Helpers that turn a Production into image URLs and series labels, and pick a tile image
 * treatment. The image helpers choose Episodic for episodes and RailPromoLandscape for every other
 * title type, always landscape with no treatment. The programme variant prefers the programme's
 * image over the production's own. Labels show an empty slot for a missing series or episode.
 */
package com.valbelio.itvplayer.core.ui.extensions

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.TitleType
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImageBuilder
import com.valbelio.itvplayer.core.ui.theme.ITVXFontFamily

fun Production.getImageClass(): ImageClass =
    when (titleType) {
        TitleType.Episode -> ImageClass.Episodic
        else -> ImageClass.RailPromoLandscape
    }

fun Production.getLandscapeImageUrl(): String =
    when (titleType) {
        TitleType.Episode -> ItvxImageBuilder.addParameters(
            urlPlaceholder = imageUrl,
            aspectRatio = AspectRatio.Landscape,
            imageClass = ImageClass.Episodic,
            treatment = ImageTreatment.None,
        )

        else -> ItvxImageBuilder.addParameters(
            urlPlaceholder = imageUrl,
            aspectRatio = AspectRatio.Landscape,
            imageClass = ImageClass.RailPromoLandscape,
            treatment = ImageTreatment.None,
        )
    }

/**
 * A null programme image falls back to the production's own imageUrl.
 */
fun Production.getLandscapeProgrammeImageUrl(): String =
    when (titleType) {
        TitleType.Episode -> ItvxImageBuilder.addParameters(
            urlPlaceholder = programme.imageUrl ?: imageUrl,
            aspectRatio = AspectRatio.Landscape,
            imageClass = ImageClass.Episodic,
            treatment = ImageTreatment.None,
        )

        else -> ItvxImageBuilder.addParameters(
            urlPlaceholder = programme.imageUrl ?: imageUrl,
            aspectRatio = AspectRatio.Landscape,
            imageClass = ImageClass.RailPromoLandscape,
            treatment = ImageTreatment.None,
        )
    }

/**
 * Cases are checked in order, and an empty URL or two null ids returns null first, even for a
 * matching owner. Partnership is uppercased but owner ids are compared exactly. Example: live with
 * partnership "britbox" gives TitleAndChannel, and not live with owner "ITV" and no partnership
 * gives null.
 */
fun getTileImageTreatment(
    tileImageUrl: String,
    partnership: String?,
    contentOwnerChannelId: String?,
    isLive: Boolean = false,
): ImageTreatment? =
    when {
        (contentOwnerChannelId == null && partnership == null) || tileImageUrl.isEmpty() -> null
        // Live tiles match on the uppercased partnership or on an owner in the first list.
        isLive && (
            partnership?.uppercase() == "BRITBOX" ||
                contentOwnerChannelId in
                listOf(
                    "ITV",
                    "ITV2",
                    "ITV3",
                    "ITV4",
                    "ITV1",
                    "ITVBe",
                )
            ) -> ImageTreatment.TitleAndChannel

        // Tiles that are not live use a second owner list, and the partnership check is the same
        // in both.
        !isLive && (
            contentOwnerChannelId in
                listOf(
                    "CHANNEL4",
                    "CHANNEL5",
                    "BBC",
                    "BFI",
                    "BAFTA",
                    "FILM4",
                    "BRITBOX_ORIGINAL",
                    "BRITBOX",
                ) ||
                partnership?.uppercase() == "BRITBOX"
            ) -> ImageTreatment.TitlePartnerAndOwner

        else -> null
    }

/**
 * A null series gives "SERIES , EPISODE 3", with nothing filled in for the gap.
 */
fun Production.toEpisodeAndSeries(): String =
    "SERIES ${series ?: ""}, EPISODE ${episode ?: ""}"

/**
 * Series 2 with no episode gives "S2, E".
 */
fun Production.toEpisodeAndSeriesShort(): String =
    "S${series ?: ""}, E${episode ?: ""}"

/** This style in the display sans family at the given size. */
fun TextStyle.withDisplaySans(fontSize: TextUnit): TextStyle =
    copy(fontFamily = ITVXFontFamily.displaySans, fontSize = fontSize)
