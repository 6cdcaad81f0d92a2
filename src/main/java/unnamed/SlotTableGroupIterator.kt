/*
 * Walks the sibling groups of a slot table from index up to end. It fails fast if the table has an
 * open writer at creation or its version changes during iteration.
 */
package unnamed

import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.groupSize

private class SlotTableGroupIterator(
    private var index: Int,
    private val table: SlotTable,
    private val end: Int
) : Iterator<SlotTableGroup> {

    private val version = table.version

    init {
        if (table.writer) {
            throwConcurrentModification()
        }
    }

    override fun hasNext(): Boolean = index < end

    override fun next(): SlotTableGroup {
        if (table.version != version) {
            throwConcurrentModification()
        }
        val slotIndex = index
        // groupSize covers the group and everything nested in it, so a group at 3 with size 4
        // moves the cursor to 7, past its children.
        index += table.groups.groupSize(slotIndex)
        return SlotTableGroup(slotIndex, table, version)
    }
}
