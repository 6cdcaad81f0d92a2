/*
 * Supplies one fixed HeroData value built from placeholder content. Ids and the image URL are
 * empty and optional fields are null. The filled-in parts are a title, four genres, two tags, two
 * CTAs, half-watched progress and a synopsis that carries <strong> markup inside the string.
 */
package com.valbelio.itvplayer.core.ui.preview.entity

import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.hero.entity.CtaData
import com.valbelio.itvplayer.core.ui.hero.entity.CtaType
import com.valbelio.itvplayer.core.ui.hero.entity.HeroData
import com.valbelio.itvplayer.core.ui.hero.entity.HeroMetaData
import com.valbelio.itvplayer.core.ui.hero.entity.HeroWatchProgress
import com.valbelio.itvplayer.core.ui.hero.entity.MyListData

fun getHeroDataPreview() = HeroData(
    id = "",
    programmeId = "",
    title = "Programme title",
    isClosedCaptionSupported = true,
    metaData = HeroMetaData(
        isContinueWatching = true,
        isEpisode = true,
        seriesCount = 3,
        primaryGenre = "ENTERTAINMENT",
        null,
    ),
    genres = listOf("ENTERTAINMENT", "CRIME", "THRILLER", "SERIES 99"),
    channelLogoUrl = null,
    tags = listOf(TagType.ComingSoon, TagType.Premium),
    broadcastInfo = null,
    availability = null,
    partnershipLogoUrl = null,
    ctas = listOf(
        CtaData(CtaType.PLAY, "WATCH NOW", 0),
        CtaData(CtaType.UPSELL, "WATCH AD-FREE", R.drawable.ic_itvx_play_gradient),
    ),
    imageUrl = "",
    watchProgress = HeroWatchProgress(0.5f),
    synopses = "A dangerous game of pursuit—suspenseful <strong>new crime drama</strong> starring <strong>Rose Ayling-Ellis</strong>. " +
        "A <strong>deaf</strong> waitress with vital <strong>lip-reading abilities</strong> is pulled into an elaborate investigation.",
    ratings = "parental guidance",
    liked = false,
    myListData = MyListData("", false),
    downloadState = downloadStatePreview().copy(
        canDownload = true,
    ),
    trackingInfo = null,
)
