/*
 * Builds MyListItem values for tests through the FeedResultBuilder contract, so MyListItem must be
 * a FeedResult. Defaults are fixed literals, which gives the same item on every build unless a
 * with method mutates this builder first.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.entities.mylist.MyListItem

class MyListItemBuilder : FeedResultBuilder<MyListItem> {

    private var programmeId: String = "1/2345"
    private var programmeTitle: String = "Programme Title"
    private var synopsis: String = "Programme Synopsis"
    private var channel: String = "ABCde"
    private var imageLink: String = "alink.com"
    /**
     * A fixed Long rather than the current time, so built items compare equal across runs.
     */
    private var dateAdded: Long = 1602671355454
    /**
     * No with method sets the tier, so built items always carry Tier.Free.
     */
    private var tier: Tier = Tier.Free

    override fun build() = MyListItem(
        programmeId = programmeId,
        programmeTitle = programmeTitle,
        synopsis = synopsis,
        channel = channel,
        imageLink = imageLink,
        dateAdded = dateAdded,
        tier = tier
    )

    fun withProgrammeId(programmeId: String) = this.apply { this.programmeId = programmeId }

    fun withProgrammeTitle(programmeTitle: String) = this.apply { this.programmeTitle = programmeTitle }

    fun withSynopsis(synopsis: String) = this.apply { this.synopsis = synopsis }

    fun withChannel(channel: String) = this.apply { this.channel = channel }

    fun withImageLink(imageLink: String) = this.apply { this.imageLink = imageLink }

    fun withDateAdded(dateAdded: Long) = this.apply { this.dateAdded = dateAdded }

    companion object {

        fun aMyListItem() = MyListItemBuilder()
    }
}
