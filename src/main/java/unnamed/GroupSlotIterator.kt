/*
 * Iterates the slot values of one SlotTable group, from its data anchor up to where the next
 * group's data begins.
 */
package unnamed

import androidx.compose.runtime.SlotTable

class GroupSlotIterator(internal val table: SlotTable, groupIndex: Int) : Iterable<Any?>, Iterator<Any?> {
    /**
     * The last group has no following anchor, so its range runs to slotsSize.
     */
    private val endIndex =
        groupIndex.let { if (it + 1 < table.groupsSize) table.groups.dataAnchor(it + 1) else table.slotsSize }

    private var index = table.groups.dataAnchor(groupIndex)

    override fun hasNext(): Boolean = index < endIndex

    override fun iterator(): Iterator<Any?> = this

    override fun next(): Any? = table.slots.getOrNull(index).also { index++ }
}
