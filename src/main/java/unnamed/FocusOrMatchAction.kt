package unnamed

import androidx.compose.ui.focus.FocusManager
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchData

/**
 * Kind 0 clears focus and then runs an action; any other kind passes a match to a callback.
 */
class FocusOrMatchAction(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                // The casts must match the kind, or ClassCastException is thrown.
                val focusManager = first as FocusManager
                val action = second as () -> Unit
                // Focus is cleared before the action runs.
                focusManager.clearFocus()
                action.invoke()
            }
            else -> {
                (first as (WorldCupMatchData) -> Unit).invoke(second as WorldCupMatchData)
            }
        }
    }
}
