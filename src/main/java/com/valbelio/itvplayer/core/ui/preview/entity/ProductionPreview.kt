/*
 * Builds fixed Production, Programme and ChannelId values from literal strings, zeros, empty lists
 * and the Free tier. productionPreview calls channelPreview and programmePreview, so its channel
 * and parent programme equal what those functions return on their own. Each call creates new
 * objects rather than sharing one.
 */
package com.valbelio.itvplayer.core.ui.preview.entity

import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.TitleType

fun channelPreview() = ChannelId("channelId")

/**
 * The series number, episode number and both timestamps are 0 and seriesId is null. Code that
 * formats episode numbers or broadcast times therefore receives zero values, not realistic ones.
 */
fun productionPreview(): Production {
    val channelId = channelPreview()
    return Production(
        ccid = "ccid",
        productionId = "productionId",
        nextProductionCCId = "nextProductionCCId",
        nextProductionId = "nextProductionId",
        titleCCId = "titleCCId",
        episodeId = "episodeId",
        seriesId = null,
        title = "episodeTitle",
        seriesNumber = 0,
        episodeNumber = 0,
        playlistUrl = "playlistUrl",
        imageUrl = "imageUrl",
        channelId = channelId,
        synopsesShort = "synopsesShort",
        synopsesLong = "synopsisLong",
        ageRating = "guidance",
        productionStartDateMilliseconds = 0,
        productionEndDateMilliseconds = 0,
        chapters = emptyList(),
        parentProgramme = programmePreview(),
        featuredContent = emptyList(),
        tier = Tier.Free,
        titleType = TitleType.Episode
    )
}

/**
 * The logo is null, metadata is empty and seriesCount is 0, matching the Free tier used by
 * productionPreview.
 */
fun programmePreview() = Programme(
    id = "programmeId",
    productionsUrl = "productionsUrl",
    title = "title",
    shortSynopses = "synopsesShort",
    longSynopses = "synopsesLong",
    logo = null,
    seriesCount = 0,
    tier = Tier.Free,
    metadata = emptyList()
)
