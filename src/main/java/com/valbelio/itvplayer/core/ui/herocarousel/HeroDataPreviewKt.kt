package com.valbelio.itvplayer.core.ui.herocarousel

import com.valbelio.itvplayer.core.model.feed.ContentOwner
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.hero.HeroCarouselItem
import com.valbelio.itvplayer.core.model.hero.Synopses
import com.valbelio.itvplayer.core.model.tag.TagType

/**
 * Creates Hero carousel item.
 *
 * @param tag Tag for the hero item.
 * @param content Description for the hero item.
 * @param synopses Synopsis for the hero item.
 * @param strapline Strapline for the hero item.
 * @param isCollection Is the item a collection.
 */
fun getHeroDataPreview(
    tag: TagType? = TagType.Premium,
    content: String = "Ent & Reality • Crime • Series 1",
    synopses: Synopses =
        Synopses(
            small = "short synopsis",
            large = "Ever wondered how clever you are? Well, Lee Mack's offering you a chance to " +
                "find out! To win £100k, contestants must answer a question that only 1% of the " +
                "UK get right.",
        ),
    strapline: String? = "40 Character Strap line edit goes here",
    isCollection: Boolean = false,
): HeroCarouselItem {
    // The programme is fixed placeholder data on the Free tier and ignores every parameter.
    val programme =
        Programme(
            "brand.legacyId",
            "",
            "brand.title",
            "",
            "",
            null,
            0,
            Tier.Free,
        )

    // The content owner is also fixed, so every preview item carries an owner name and logo.
    val contentOwner =
        ContentOwner(
            name = "Britbox",
            logo =
                "https://media.example/images/content-partner-attribution-logo/britbox/" +
                    "app_hub/Apps_Roku/default",
        )
    // Only tag, description, synopses, strapline and isCollection come from the parameters.
    // promoLabel, id and contentId are empty, and currentAndNext is null. Passing a null tag or
    // strapline yields an item without them.
    return HeroCarouselItem(
        promoLabel = "",
        id = "",
        contentId = "",
        tagType = tag,
        description = content,
        synopses = synopses,
        strapline = strapline,
        programme = programme,
        currentAndNext = null,
        contentOwner = contentOwner,
        isCollection = isCollection,
    )
}
