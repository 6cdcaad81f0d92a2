/*
 * Builds Channel values for tests from a full set of defaults, so a test sets only the fields it
 * cares about through chained with calls before build. Each with call changes this builder and
 * returns it, so a builder reused after build keeps its earlier changes. build passes every field
 * through, plus one unnamed null argument. DEFAULT_ID is public so tests can assert against the
 * default channel id.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.PlayableItem

class ChannelBuilder {

    private var name = "ITV"
    private var id = DEFAULT_ID
    private var strapline = "strapline"
    private var registrationRequired = true
    private var playlistUrl = "playlist_url"
    private var accessibilityName = "i t v"
    private var primaryLogoUrl = "primaryLogoUrl"
    private var logoUrl = "logoUrl"
    private var identLogoUrl = "identLogoUrl"
    private var backgroundImageUrl = "backgroundImageUrl"
    private var programmesUrl = "programmes"
    /**
     * Both air times start at -1, and no setter checks that start comes before end or that either
     * value is non-negative.
     */
    private var airTimeStart = -1
    private var airTimeEnd = -1
    private var headerVersion = Channel.HeaderVersion.V1
    private var type = PlayableItem.Type.SIMULCAST
    private var canBeContentRated = true
    private var isAdvertisingAllowed = true

    fun withName(name: String) = this.apply { this.name = name }
    fun withId(id: Channel.ChannelId) = this.apply { this.id = id }
    fun withStrapline(strapline: String) = this.apply { this.strapline = strapline }
    fun withRegistrationRequired(registrationRequired: Boolean) =
        this.apply { this.registrationRequired = registrationRequired }

    fun withPlaylistUrl(playlistUrl: String) = this.apply { this.playlistUrl = playlistUrl }
    fun withAccessibilityName(accessibilityName: String) =
        this.apply { this.accessibilityName = accessibilityName }

    fun withPrimaryLogoUrl(primaryLogoUrl: String) =
        this.apply { this.primaryLogoUrl = primaryLogoUrl }

    fun withIdentLogoUrl(identLogoUrl: String) = this.apply { this.identLogoUrl = identLogoUrl }
    /**
     * The white logo URL is stored in logoUrl, which is the field passed to Channel as logoUrl;
     * there is no withLogoUrl.
     */
    fun withWhiteLogoUrl(whiteLogoUrl: String) = this.apply { this.logoUrl = whiteLogoUrl }
    fun withBackgroundImageUrl(backgroundImageUrl: String) =
        this.apply { this.backgroundImageUrl = backgroundImageUrl }

    fun withProgrammesUrl(programmesUrl: String) =
        this.apply { this.programmesUrl = programmesUrl }

    fun withAirTimeStart(airTimeStart: Int) = this.apply { this.airTimeStart = airTimeStart }
    fun withAirTimeEnd(airTimeEnd: Int) = this.apply { this.airTimeEnd = airTimeEnd }
    fun withHeaderVersion(headerVersion: Channel.HeaderVersion) =
        this.apply { this.headerVersion = headerVersion }

    fun withType(type: PlayableItem.Type) = this.apply { this.type = type }
    fun withCanBeContentRated(canBeContentRated: Boolean) =
        this.apply { this.canBeContentRated = canBeContentRated }

    fun withIsAdvertisingAllowed(isAdvertisingAllowed: Boolean) =
        this.apply { this.isAdvertisingAllowed = isAdvertisingAllowed }

    /**
     * The unnamed null fills the fourteenth Channel parameter. Kotlin allows it only because every
     * earlier argument is named in its declared position. The arguments after it are named, so
     * they may follow in any order.
     */
    fun build() = Channel(
        name = name,
        id = id,
        strapline = strapline,
        registrationRequired = registrationRequired,
        playlistUrl = playlistUrl,
        accessibilityName = accessibilityName,
        primaryLogoUrl = primaryLogoUrl,
        logoUrl = logoUrl,
        identLogoUrl = identLogoUrl,
        backgroundImageUrl = backgroundImageUrl,
        programmesUrl = programmesUrl,
        airTimeStart = airTimeStart,
        airTimeEnd = airTimeEnd,
        null,
        canBeContentRated = canBeContentRated,
        isAdvertisingAllowed = isAdvertisingAllowed,
        headerVersion = headerVersion,
        type = type
    )

    companion object {
        // Public so tests can compare a built channel's id against the default without repeating
        // it.
        val DEFAULT_ID = Channel.ChannelId.ITV

        @JvmStatic
        fun aChannel() = ChannelBuilder()
    }
}
