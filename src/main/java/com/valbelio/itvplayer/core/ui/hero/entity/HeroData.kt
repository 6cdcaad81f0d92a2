/*
 * Gathers what one hero needs: images, title text, metadata, tags, ownership details, the CTA
 * list, watch progress, synopsis, and list and download state.
 */
package com.valbelio.itvplayer.core.ui.hero.entity

import com.valbelio.itvplayer.core.model.feed.ContentOwner
import com.valbelio.itvplayer.core.model.feed.ContentPartnership
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.download.entity.DownloadState

/**
 * Only heroImage, titleImage, titleText, isBSL, heroMetaData, strapline, tags, ctaList, synopsis,
 * isChildProfile and catchUpLabel lack defaults; every other field defaults to null or false.
 * heroMetaData, strapline, tags and catchUpLabel are nullable but still required, so callers must
 * pass null explicitly. genre appears both here and in heroMetaData, and nothing in this class
 * links the two.
 */
data class HeroData(
    val heroImage: String,
    val titleImage: String,
    val titleText: String,
    val isBSL: Boolean,
    val heroMetaData: HeroMetaData?,
    val contentInfo: List<String>? = null,
    val strapline: String?,
    val brandTitle: String? = null,
    val tags: List<TagType>?,
    val partnership: ContentPartnership? = null,
    val contentOwner: ContentOwner? = null,
    val legacyProduction: Production? = null,
    val ctaList: List<CtaData>,
    val seriesMetaData: String? = null,
    val watchProgress: HeroWatchProgress? = null,
    val synopsis: String,
    val guidance: String? = null,
    val isChildProfile: Boolean,
    val myListData: MyListData? = null,
    val downloadState: DownloadState? = null,
    val catchUpLabel: String?,
    val isLive: Boolean = false,
    val isLiveWorldCup: Boolean = false,
    val genre: String? = null,
    val exposedPromoEndDate: Long? = null,
)
