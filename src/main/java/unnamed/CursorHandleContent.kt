package unnamed

import androidx.compose.foundation.text.DefaultCursorHandle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class CursorHandleContent(
    val modifier: Modifier,
    val changed: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The caller's composerFlags are ignored. Only the flags captured at construction are passed
     * on.
     */
    override fun invoke(composer: Composer, composerFlags: Int) {
        // Recompose the default cursor handle with its original flags, forced as changed
        val changedFlags = updateChangedFlags(changed or 1)

        DefaultCursorHandle(modifier, composer, changedFlags, defaultFlags)
    }
}
