/*
 * Builds WhatsOnItem entities for tests. Chained with* setters overwrite the defaults, and build()
 * passes the current values by name into a new WhatsOnItem, so one builder can produce several
 * items.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.feed.StartAgainData
import com.valbelio.itvplayer.entities.feed.WhatsOnItem
import kotlin.jvm.JvmStatic

class WhatsOnItemBuilder {

    private var programmeTitle: String = "a programme title"
    private var productionId: String = "a Production Id"
    /**
     * startTime and endTime both default to 0. An unmodified item therefore has zero duration, and
     * nothing here checks that endTime is not before startTime.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Stays null unless withStartAgainData is called, and the setter cannot reset it to null.
     */
    private var startAgainData: StartAgainData? = null

    companion object {
        @JvmStatic
        fun aWhatsOnItem() = WhatsOnItemBuilder()
    }

    fun withProgrammeTitle(programmeTitle: String): WhatsOnItemBuilder {
        return this.also { this.programmeTitle = programmeTitle }
    }

    fun withProductionId(productionId: String): WhatsOnItemBuilder {
        return this.also { this.productionId = productionId }
    }

    fun withStartTime(startTime: Long): WhatsOnItemBuilder {
        return this.also { this.startTime = startTime }
    }

    fun withEndTime(endTime: Long): WhatsOnItemBuilder {
        return this.also { this.endTime = endTime }
    }

    fun withStartAgainData(startAgainData: StartAgainData): WhatsOnItemBuilder {
        return this.also { this.startAgainData = startAgainData }
    }

    fun build(): WhatsOnItem {
        return WhatsOnItem(
                programmeTitle = programmeTitle,
                productionId = productionId,
                startTime = startTime,
                endTime = endTime,
                startAgainData = startAgainData)
    }
}
