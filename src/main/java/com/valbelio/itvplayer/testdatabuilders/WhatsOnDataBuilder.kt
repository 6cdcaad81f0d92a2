/*
 * Assembles WhatsOnData for tests from a now item, a next item and a channel name. Each item
 * setter takes a WhatsOnItemBuilder and builds it at once, so changes made to that builder
 * afterwards do not reach this builder.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.feed.WhatsOnData
import com.valbelio.itvplayer.entities.feed.WhatsOnItem
import com.valbelio.itvplayer.testdatabuilders.WhatsOnItemBuilder.Companion.aWhatsOnItem
import kotlin.jvm.JvmStatic

class WhatsOnDataBuilder {

    /**
     * Both defaults are built when the builder is constructed. They are separate objects with
     * identical default values.
     */
    private var nowItem: WhatsOnItem = aWhatsOnItem().build()
    private var nextItem: WhatsOnItem = aWhatsOnItem().build()
    private var channelName = "ITV"

    companion object {
        @JvmStatic
        fun aWhatsOnData() = WhatsOnDataBuilder()
    }

    fun withNowItem(nowItem: WhatsOnItemBuilder): WhatsOnDataBuilder {
        return this.also { this.nowItem = nowItem.build() }
    }

    fun withNextItem(nextItem: WhatsOnItemBuilder): WhatsOnDataBuilder {
        return this.also { this.nextItem = nextItem.build() }
    }

    fun withChannelName(channelName: String): WhatsOnDataBuilder {
        return this.also { this.channelName = channelName }
    }

    fun build(): WhatsOnData {
        // Takes the stored items as they are, without building them again.
        return WhatsOnData(nowItem = nowItem, nextItem = nextItem, channelName = channelName)
    }
}
