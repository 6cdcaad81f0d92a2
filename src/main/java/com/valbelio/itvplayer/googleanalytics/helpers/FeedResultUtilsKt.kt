/*
 * Extensions that read analytics fields from any FeedResult: title, programme, genre, content id,
 * programme id and tier. Each one checks the concrete type and falls back through nullable
 * properties. Types a function does not list give null, except in the tier lookup, which returns
 * Free for them. getFeedProgramme reuses getFeedResultTitle, and the genre lookup passes its
 * category through getFormattedGenre, so both inherit that formatting.
 */
package com.valbelio.itvplayer.googleanalytics.helpers

import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.model.feed.Collection
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.PageCollection
import com.valbelio.itvplayer.core.model.feed.PageOnwardJourney
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Promotion
import com.valbelio.itvplayer.core.model.feed.Recommendation
import com.valbelio.itvplayer.core.model.feed.RecommendationItem
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.UpsellPromotion
import com.valbelio.itvplayer.core.model.mylist.MyListItem
import com.valbelio.itvplayer.core.model.shortform.NewsClip
import com.valbelio.itvplayer.core.model.shortform.NewsLongForm
import com.valbelio.itvplayer.googleanalytics.extensions.replaceAmpersand

/**
 * Only Programme, Production and Promotion yield a value, and it is the lowercased title from
 * getFeedResultTitle; other types, including news and list items, give null.
 */
fun FeedResult.getFeedProgramme(): String? {
    return when (this) {
        is Programme -> {
            getFeedResultTitle()
        }
        is Production -> {
            getFeedResultTitle()
        }
        is Promotion -> {
            getFeedResultTitle()
        }
        else -> null
    }
}

/**
 * Takes only the first category of each type, and news items get a fixed "news". The trailing safe
 * call skips formatting when nothing is found; otherwise getFormattedGenre runs, so "Drama"
 * becomes "drama-and-soaps".
 */
fun FeedResult.getFeedResultCategoryName(): String? {
    return when (this) {
        is Programme -> {
            this.categories?.firstOrNull()
        }
        is Promotion -> {
            // A Promotion with its own programme uses that programme's categories; otherwise it
            // goes through its production to that production's programme, and gives null if
            // neither is set.
            if (this.programme != null) {
                this.programme?.categories?.firstOrNull()
            } else {
                this.production?.programme?.categories?.firstOrNull()
            }
        }
        is Production -> {
            this.programme.categories?.firstOrNull()
        }
        is NewsClip, is NewsLongForm -> {
            "news"
        }
        is MyListItem -> {
            categories.firstOrNull()
        }
        is ContinueWatchingItem -> {
            categories.firstOrNull()
        }
        else -> null
    }?.getFormattedGenre()
}

/**
 * Each type prefers its ccid where it has one and falls back to its own id; types outside the
 * chain give null.
 */
fun FeedResult.getFeedResultContentId(): String? {
    return if (this is Production) {
        this.ccid ?: this.productionId
    } else if (this is Promotion) {
        // Fallback order is programme ccid, programme id, production ccid, production id, then the
        // channel value.
        this.programme?.ccid ?: this.programme?.programmeId
        ?: this.production?.ccid ?: this.production?.productionId ?: channel?.value
    } else if (this is Programme) {
        return this.ccid ?: this.programmeId
    } else if (this is Collection) {
        return this.id
    } else if (this is PageCollection) {
        return this.id
    } else if (this is Recommendation) {
        return this.programme.programmeId
    } else if (this is RecommendationItem) {
        return this.programmeId
    } else if (this is ContinueWatchingItem) {
        return this.production?.ccid ?: this.productionId
    } else if (this is MyListItem) {
        return this.ccid
    } else if (this is NewsClip) {
        return this.clipCCId
    } else if (this is NewsLongForm) {
        return this.id
    } else {
        null
    }
}

fun FeedResult.getFeedResultProgrammeId(): String? {
    return when (this) {
        is Programme -> {
            programmeId
        }
        is Production -> {
            programmeId
        }
        is Promotion -> {
            // Promotion order is the programme's id, then the production's productionId, then
            // collectionProgrammeId, then the production's programmeId; the first non-null value
            // wins.
            programme?.programmeId ?: production?.productionId ?: this.collectionProgrammeId
            ?: production?.programmeId
        }
        else -> null
    }
}

/**
 * Unlisted FeedResult types default to Free, unlike the other lookups here, which give null.
 */
fun FeedResult.getFeedResultTier(): Tier {
    return when (this) {
        is Programme -> {
            tier
        }
        is Production -> {
            tier
        }
        is ContinueWatchingItem -> {
            tier
        }
        is RecommendationItem -> {
            tier
        }
        is MyListItem -> {
            this.tier
        }
        is NewsClip -> {
            Tier.None
        }
        is NewsLongForm -> {
            Tier.None
        }
        is Collection -> {
            Tier.None
        }
        is PageCollection -> {
            // Content-partner page collections carry no tier; every other journey counts as Free.
            when (pageOnwardJourney) {
                is PageOnwardJourney.ContentPartner -> {
                    Tier.None
                }
                else -> {
                    Tier.Free
                }
            }
        }
        is Promotion -> {
            // The programme's tier wins over the production's tier, and a Promotion with neither
            // gets None.
            this.programme?.tier ?: this.production?.tier ?: Tier.None
        }
        is UpsellPromotion -> {
            Tier.Paid
        }
        else -> {
            Tier.Free
        }
    }
}

/**
 * Every branch's result is lowercased by the trailing safe call, and null stays null.
 */
fun FeedResult.getFeedResultTitle(): String? {
    return when (this) {
        is Programme -> {
            title
        }
        is Production -> {
            programmeTitle
        }
        is ContinueWatchingItem -> {
            programmeTitle
        }
        is RecommendationItem -> {
            title
        }
        is MyListItem -> {
            programmeTitle
        }
        is NewsClip -> {
            title
        }
        is NewsLongForm -> {
            title
        }
        is Promotion -> {
            title
        }
        is Collection -> {
            title
        }
        is PageCollection -> {
            // A Categories journey uses its category name instead of the title, with "&" spelled
            // out, so "Drama & Soaps" becomes "drama and soaps".
            val feedTitle = (pageOnwardJourney as? PageOnwardJourney.Categories)?.categoryName
                ?: title
            feedTitle
                .lowercase().replaceAmpersand()
        }
        is UpsellPromotion -> {
            title
        }
        else -> null
    }?.lowercase()
}
