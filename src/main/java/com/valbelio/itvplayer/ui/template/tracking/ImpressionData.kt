/*
 * Describes one tracked impression, which can be a parent holding nested impressions in
 * feedResults, with custom equality and a pipe-delimited text form.
 */
package com.valbelio.itvplayer.ui.template.tracking

import com.valbelio.itvplayer.entities.ItemResult
import com.valbelio.itvplayer.entities.feed.ComponentType

data class ImpressionData(
        val id: String,
        val title: String? = null,
        val type: ComponentType,
        val feedType: String,
        var position: Int = 0,
        val itemResult: ItemResult? = null,
        val feedResults: MutableSet<ImpressionData> = mutableSetOf()
) {

    /**
     * Only id, type, position and title count, so feedType, itemResult and feedResults never
     * affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImpressionData

        if (id != other.id) return false
        if (type != other.type) return false
        if (position != other.position) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Leaves title out, which still agrees with equals; position is mutable, so changing it
     * changes the hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + position
        return result
    }

    /**
     * E.g. id a with no title, default position and three nested results gives
     * a|-|type|feedType|0|-|3.
     */
    override fun toString(): String {
        val builder = StringBuilder()

        with(builder) {
            append("$id|")
            append("${title ?: "-"}|")
            append("$type|")
            append("$feedType|")
            append("$position|")
            append("${itemResult?.javaClass ?: "-"}|")
            append(feedResults.size)
        }

        return builder.toString()
    }
}
