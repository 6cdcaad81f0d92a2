/*
 * Function wrapper whose action is chosen by kind. Kind 0 clears focus without forcing it and
 * ignores the keyboard action scope beyond its type check. Any other kind passes the TileEvent to
 * the target function and returns its result.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import com.valbelio.itvplayer.tilefactory.tile.TileEvent

public class FocusAndTileFunction public constructor(
private val target: Any?,
private val kind: Int,
) :
    Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? = when (this.kind) {
        0 -> {
            val manager = this.target as FocusManager
            (p1 as KeyboardActionScope)
            manager.clearFocus(force = false)
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val function = this.target as Function1<TileEvent, Unit>
            function.invoke(p1 as TileEvent)
        }
    }
}
