package com.valbelio.itvplayer.entities.content

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.OfflineProduction
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.WhatsOnData
import com.valbelio.itvplayer.entities.shortform.Clip
import java.io.Serializable

/**
 * Internal representation of the info about a video. Can be created from a production,
 * an offline production, a channel or a clip (see secondary constructors).
 */
class ContentInfo private constructor(
    production: Production?,
    offlineProduction: OfflineProduction?,
    val contentTitle: String,
    channel: Channel?,
    clip: Clip?
) : Serializable {

    /**
     * This is the only mutable property. Every constructor leaves it null, so it has to be
     * assigned separately.
     */
    var whatsOnData: WhatsOnData? = null

    /** True if this is a simulcast programme (created from a channel) */
    val isSimulcast: Boolean = channel != null

    /**
     * The private constructor is reached only through the secondary constructors, and each passes
     * exactly one non-null source. The channel and programmeTitle fallbacks rely on this: clip!!
     * throws if all four sources are null.
     */
    val isClip: Boolean = clip != null

    /** Channel this content was broadcasted on, or will be broadcasted on */
    val channel = production?.channel ?: offlineProduction?.let { getChannel(offlineProduction) }
    ?: channel ?: getChannel(clip!!)

    /** Title of the programme this content is a part of */
    val programmeTitle =
        production?.programme?.title ?: offlineProduction?.programmeTitle ?: channel?.name
        ?: clip!!.title

    /** Date of the most recent broadcast of this content */
    val lastBroadcastDate: Long? = production?.lastBroadcastDate
        ?: offlineProduction?.lastBroadcastDate
        ?: clip?.lastBroadcastDate

    /** Production ID for this content */
    val productionId = production?.productionId ?: offlineProduction?.productionId

    /** A primary key of an episode */
    val episodeId: String? = production?.episodeId ?: offlineProduction?.episodeId

    /** Title of this episode */
    val episodeTitle: String? = production?.episodeTitle ?: offlineProduction?.episodeTitle

    /** URL of an image that should be displayed for this content*/
    val imageUrl = production?.imageUrl ?: offlineProduction?.imageUrl ?: channel?.backgroundImageUrl
    ?: clip?.imageUrl

    /** Short synopsis of this content */
    val synopsisShort = production?.synopsesShort

    /** Whether this content has subtitles */
    val hasSubtitles = when {
        // Production wins over offlineProduction. Simulcast and clip content always report no
        // subtitles.
        production != null -> production.hasSubtitles
        offlineProduction != null -> offlineProduction.hasSubtitles
        else -> false
    }

    /** Guidance text of the production */
    val guidanceText = production?.guidance

    /**
     * Production and offline constructors require a title, whereas channel and clip ones turn a
     * missing title into an empty string.
     */
    constructor(
        production: Production,
        contentTitle: String
    ) : this(
        production = production,
        offlineProduction = null,
        contentTitle = contentTitle,
        channel = null,
        clip = null
    )

    /**
     * Offline content has no Channel object, so a lossy one is built from its channel name,
     * registration flag, playlist URL and accessibility name.
     */
    constructor(
        offlineProduction: OfflineProduction,
        contentTitle: String
    ) : this(
        production = null,
        offlineProduction = offlineProduction,
        contentTitle = contentTitle,
        channel = null,
        clip = null
    )

    /**
     * programmeTitle falls back to the channel name and imageUrl to the channel background image.
     */
    constructor(
        channel: Channel,
        contentTitle: String? = null
    ) : this(
        production = null,
        offlineProduction = null,
        contentTitle = contentTitle ?: "",
        channel = channel,
        clip = null
    )

    /**
     * The channel becomes a lossy placeholder built from the clip's registration flag and playlist
     * URL. Its name stays UNKNOWN, so hasCc is false.
     */
    constructor(
        clip: Clip,
        contentTitle: String? = null
    ) : this(
        production = null,
        offlineProduction = null,
        contentTitle = contentTitle ?: "",
        channel = null,
        clip = clip
    )
}

/**
 * Convenience function for creating an instance of [Channel] with placeholder (**lossy**) fields.
 */
fun createLossyChannel(
    channelName: String = "UNKNOWN",
    channelId: Channel.ChannelId = Channel.ChannelId.UNKNOWN,
    registrationRequired: Boolean = true,
    playlistUrl: String = "",
    accessibilityName: String = "UNKNOWN",
    isFastChannel: Boolean = false,
) = Channel(
    name = channelName,
    id = channelId,
    strapline = "",
    registrationRequired = registrationRequired,
    playlistUrl = playlistUrl,
    accessibilityName = accessibilityName,
    primaryLogoUrl = "",
    whiteLogoUrl = "",
    identLogoUrl = "",
    backgroundImageUrl = "",
    programmesUrl = "",
    airTimeStart = 0,
    airTimeEnd = 0,
    requiredBroadcaster = null,
    canContentBeRated = false,
    isAdvertisingAllowed = true,
    headerVersion = Channel.HeaderVersion.V3,
    type = if (isFastChannel) PlayableItem.Type.FAST else PlayableItem.Type.SIMULCAST
)

/** Will create a channel with lossy fields for this production */
private fun getChannel(production: OfflineProduction) = createLossyChannel(
    channelName = production.channelName,
    registrationRequired = production.registrationRequired,
    playlistUrl = production.playlistUrl,
    accessibilityName = production.channelAccessibilityName
)

/** Will create a channel with lossy fields for this clip */
private fun getChannel(clip: Clip) = createLossyChannel(
    registrationRequired = clip.registrationRequired,
    playlistUrl = clip.playlistUrl
)

/**
 * Only the playlist URL is known. The default name UNKNOWN gives hasCc false and hasAd true.
 */
fun Playlist.getChannel() = createLossyChannel(
    playlistUrl = this.mainContentUrl
)
