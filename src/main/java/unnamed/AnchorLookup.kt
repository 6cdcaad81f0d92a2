package unnamed

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.SlotTable

/**
 * Resolves the anchor of the group at the given index in a slot table.
 */
class AnchorLookup(val anchorIndex: Int) : NavArgsBase() {
    /**
     * anchorIndex is fixed at construction. It is resolved against whichever table is passed in.
     */
    override fun find(table: SlotTable): Anchor? {
        return table.anchor(anchorIndex)
    }
}
