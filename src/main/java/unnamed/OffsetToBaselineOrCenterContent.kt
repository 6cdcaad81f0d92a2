/*
 * Captures the arguments of one OffsetToBaselineOrCenter call so it can be invoked again later
 * with a given Composer.
 */
package unnamed

import androidx.compose.material.OffsetToBaselineOrCenter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Composes [OffsetToBaselineOrCenter] again with the captured arguments.
 */
class OffsetToBaselineOrCenterContent(
    val offset: Float,
    val modifier: Modifier,
    val content: @Composable () -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        ignoredFlags: Int
    ) {
        // The int passed to invoke is ignored. The stored changed flags, with bit 0 set, go
        // through updateChangedFlags, and defaults pass through unchanged.
        OffsetToBaselineOrCenter(offset, modifier, content, composer, updateChangedFlags(changed or 0x1), defaults)
    }
}
