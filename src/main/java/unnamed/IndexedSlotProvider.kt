/*
 * Every read wraps the source provider's slot-table result, together with the fixed index, in a
 * new GroupOffsetReader.
 */
package unnamed

import androidx.compose.runtime.SlotTable

class IndexedSlotProvider(private val source: NavArgsBase, private val index: Int) : NavArgsBase() {
    override fun read(
        slotTable: SlotTable,
    ): Any? {
        return GroupOffsetReader(source.read(slotTable), index)
    }
}
