/*
 * Produces a copy of hero data whose content-owner logo URL has one lowercase text swapped for
 * another, leaving the input untouched.
 */
package com.valbelio.itvplayer.core.ui.hero.content

import com.valbelio.itvplayer.core.model.feed.ContentOwner
import com.valbelio.itvplayer.core.ui.hero.entity.HeroData

import java.util.Locale

/**
 * Replaces "disneyplus" with "atasteofdisney" in the content owner's logo URL.
 */
internal fun overrideDisneyPlusToATasteOfDisney(heroData: HeroData): HeroData {
    val contentOwner: ContentOwner? = heroData.contentOwner
    val logoUrl = contentOwner?.imageUrl
    // With no owner or no logo URL, the same instance is returned and nothing is copied.
    return if (contentOwner == null || logoUrl == null) {
        heroData
    } else {
        // Locale.ROOT makes the lowercasing independent of the device locale.
        val oldText = "DISNEYPLUS".lowercase(Locale.ROOT)
        val newText = "ATASTEOFDISNEY".lowercase(Locale.ROOT)
        // replace is case-sensitive and swaps every occurrence, so only lowercase matches change;
        // a URL without a match still yields a fresh, equal copy.
        val replacedLogoUrl = logoUrl.replace(oldText, newText)
        heroData.copy(contentOwner = contentOwner.copy(imageUrl = replacedLogoUrl))
    }
}
