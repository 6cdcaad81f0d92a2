package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy

class LazySlotReusePolicy(private val itemContentFactory: LazyLayoutItemContentFactory) :
    SubcomposeSlotReusePolicy {
    private val contentTypeCounts = mutableMapOf<Any?, Int>()

    /**
     * A slot is reused only between keys whose content types are equal.
     */
    override fun areCompatible(reusedKey: Any?, newKey: Any?): Boolean =
        itemContentFactory.getContentType(reusedKey) ==
            itemContentFactory.getContentType(newKey)

    /**
     * Keeps at most seven slots of each content type. All the rest will be discarded.
     */
    override fun getSlotsToRetain(slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) {
        // Counts cover only this call, so totals from earlier calls never limit it.
        contentTypeCounts.clear()

        val keysIterator = slotIds.iterator()
        while (keysIterator.hasNext()) {
            val key = keysIterator.next()
            val type = itemContentFactory.getContentType(key)
            val currentCount = contentTypeCounts[type] ?: 0

            // The eighth and later slots of a type are removed, so each type keeps at most seven.
            if (currentCount == 7) {
                // we already have enough slots of this type to retain
                keysIterator.remove()
            } else {
                contentTypeCounts[type] = currentCount + 1
            }
        }
    }
}
