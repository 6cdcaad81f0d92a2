/*
 * Captures the arguments of one SkippableItem call so it can be composed again later with a given
 * Composer.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.SkippableItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Composes [SkippableItem] again with the captured arguments.
 */
class SkippableItemContent(
    val itemProvider: LazyLayoutItemProvider,
    val key: Any?,
    val index: Int,
    val contentType: Any?,
    val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        ignoredFlags: Int
    ) {
        // The flags passed to invoke are not used. The stored changed value, with bit 0 set, goes
        // through updateChangedFlags instead.
        SkippableItem(itemProvider, key, index, contentType, composer, updateChangedFlags(changed or 0x1))
    }
}
