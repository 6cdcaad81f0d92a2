/*
 * Builds WatchNext entities for tests as a FeedResultBuilder, so generic code that takes any
 * FeedResultBuilder can produce one through build(). Each with* setter assigns one field inside
 * also and returns this, which allows chaining after aWatchNext(). build() copies the current
 * field values into a new WatchNext, so the builder can be reused and changed between builds.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.entities.watchnext.WatchNext
import kotlin.jvm.JvmStatic

class WatchNextBuilder : FeedResultBuilder<WatchNext> {

    private var programmeId: String = DEFAULT_PROGRAMME_ID
    private var title: String = DEFAULT_TITLE
    private var image: String = DEFAULT_IMAGE
    private var synopsis: String = DEFAULT_SYNOPSIS
    private var tier = Tier.Paid
    /**
     * partnership and contentOwner stay null unless set. Their setters accept only non-null
     * strings, so once set on a builder they cannot be put back to null.
     */
    private var partnership: String? = null
    private var contentOwner: String? = null


    companion object {

        /**
         * These constants are public so tests can assert against the default values without
         * repeating the strings.
         */
        const val DEFAULT_PROGRAMME_ID = "programmeId"
        const val DEFAULT_TITLE = "title"
        const val DEFAULT_IMAGE = "imageUrl"
        const val DEFAULT_SYNOPSIS = "synopsis"

        @JvmStatic
        fun aWatchNext(): WatchNextBuilder {
            return WatchNextBuilder()
        }
    }

    fun withProgrammeId(programmeId: String): WatchNextBuilder {
        return this.also { it.programmeId = programmeId }
    }

    fun withTitle(title: String): WatchNextBuilder {
        return this.also { it.title = title }
    }

    fun withImage(image: String): WatchNextBuilder {
        return this.also { it.image = image }
    }

    fun withSynopsis(synopsis: String): WatchNextBuilder {
        return this.also { it.synopsis = synopsis }
    }

    fun withTier(tier: Tier): WatchNextBuilder {
        return this.also { it.tier = tier }
    }

    fun withPartnership(partnership: String): WatchNextBuilder {
        return this.also { it.partnership = partnership }
    }

    fun withContentOwner(contentOwner: String): WatchNextBuilder {
        return this.also { it.contentOwner = contentOwner }
    }


    /**
     * Named arguments make this call independent of the order of WatchNext's constructor
     * parameters.
     */
    override fun build(): WatchNext {
        return WatchNext(
            programmeId = programmeId,
            title = title,
            image = image,
            synopsis = synopsis,
            tier = tier,
            partnership = partnership,
            contentOwner = contentOwner
        )
    }


}
