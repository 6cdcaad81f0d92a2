/*
 * Builds Sponsorship test objects from default strings, letting a chain of with calls replace some
 * fields before build. Each setter changes this builder and returns it, so a builder reused across
 * tests carries earlier changes forward.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.sponsorship.Sponsorship

class SponsorshipBuilder {

    companion object {
        const val DEFAULT_LARGE_IMAGE_URL = "largeImageUrl"
        const val DEFAULT_SMALL_IMAGE_URL = "smallImageUrl"
        const val DEFAULT_LARGE_CLICK_URL = "largeClickUrl"
        const val DEFAULT_SMALL_CLICK_URL = "smallClickUrl"
        const val DEFAULT_TEXT = "text"
        val DEFAULT_TRACKING_URLS: List<String> = listOf("trackingPixel")

        @JvmStatic
        fun aSponsorship(): SponsorshipBuilder = SponsorshipBuilder()
    }

    private var smallLogoImageUrl = DEFAULT_SMALL_IMAGE_URL
    private var largeLogoImageUrl = DEFAULT_LARGE_IMAGE_URL
    private var trackingUrls = DEFAULT_TRACKING_URLS
    private var text = DEFAULT_TEXT
    private var smallLogoClickUrl = DEFAULT_SMALL_CLICK_URL
    private var largeLogoClickUrl = DEFAULT_LARGE_CLICK_URL

    /**
     * The arguments are positional, so their order must follow the Sponsorship constructor's
     * parameter order.
     */
    fun build() = Sponsorship(smallLogoImageUrl, largeLogoImageUrl, trackingUrls, text, smallLogoClickUrl, largeLogoClickUrl)

    /**
     * Sets only the small-logo click URL while the large-logo one keeps its default; withImageUrl
     * works the same way for the image URLs.
     */
    fun withClickUrl(clickUrl: String): SponsorshipBuilder {
        smallLogoClickUrl = clickUrl
        return this
    }

    fun withImageUrl(imageUrl: String): SponsorshipBuilder {
        smallLogoImageUrl = imageUrl
        return this
    }

    fun withText(text: String): SponsorshipBuilder {
        this.text = text
        return this
    }

    fun withTrackingUrls(trackingUrls: List<String>): SponsorshipBuilder {
        this.trackingUrls = trackingUrls
        return this
    }

}
