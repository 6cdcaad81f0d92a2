/*
 * Turns a sponsorship HTML fragment into a Sponsorship by parsing it with Jsoup and looking up
 * fixed element ids: each element yields the src of an img inside it, the href of an a inside it,
 * or its own text.
 */
package com.valbelio.itvplayer.service.sponsorship

import com.valbelio.itvplayer.entities.sponsorship.Sponsorship
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class JSoupSponsorshipMapper : SponsorshipMapper {

    companion object {
        const val itvImpressionId = "ITVImpression"
        const val thirdPartyImpressionId = "3rdPartyImpression"
        const val sponsorTextId = "ITVHubSponsorText"
        const val mobileImageId = "ITVXSponsorImageMobileClickable_54x54"
        const val tabletImageId = "ITVXSponsorImageTabletClickable_246x54"
    }

    /**
     * A null input gives a default Sponsorship without parsing; otherwise the mobile and tablet
     * ids each supply both an image url and a click url.
     */
    override fun map(htmlString: String?): Sponsorship {
        if (htmlString == null) {
            return Sponsorship()
        }
        val document = Jsoup.parse(htmlString)
        return Sponsorship(
            smallImageUrl = document.getImageUrlFromId(mobileImageId),
            largeImageUrl = document.getImageUrlFromId(tabletImageId),
            // Missing impression urls become blank and are dropped
            trackingImpressionUrls = listOf(
                document.getImageUrlFromId(itvImpressionId) ?: "",
                document.getImageUrlFromId(thirdPartyImpressionId) ?: ""
            ).filter { it.isNotBlank() },
            text = document.getTextFromId(sponsorTextId),
            smallLogoClickUrl = document.getUrlFromId(mobileImageId),
            largeLogoClickUrl = document.getUrlFromId(tabletImageId)
        )
    }

    /**
     * This is null when the id is absent; if the element has no img, Jsoup's attr gives an empty
     * string, not null.
     */
    fun Document.getImageUrlFromId(id: String): String? =
        this.getElementById(id)?.select("img")?.attr("src")

    fun Document.getTextFromId(id: String): String =
        this.getElementById(id)?.text() ?: ""

    fun Document.getUrlFromId(id: String): String =
        this.getElementById(id)?.select("a")?.attr("href") ?: ""
}
