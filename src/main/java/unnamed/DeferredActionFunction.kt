/*
 * Any kind other than 0 to 3 falls to the last branch, which sends DismissMessage to a
 * player-controls callback. Every branch casts target to the type its kind expects, so a
 * mismatched or null target fails when invoked, not when constructed.
 */
package unnamed

import com.braze.support.BrazeImageUtils
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel
import com.valbelio.itvplayer.ui.dialogs.guidance.GuidanceDialogFragment

/**
 * Runs one of several deferred actions on [target], chosen by [kind].
 */
class DeferredActionFunction(
    val target: Any?,
    val kind: Int
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Only this branch returns the call's own result. The others return Unit.
        0 -> BrazeImageUtils.t(target as Exception)
        1 -> {
            (target as GuidanceDialogFragment).dismissWithOption(false)
            Unit
        }
        2 -> {
            (target as (() -> Unit)).invoke()
            Unit
        }
        3 -> {
            (target as NewAndNextViewModel).pipManager.exitPipManually()
            Unit
        }
        else -> {
            (target as (PlayerControlsAction) -> Unit)
                .invoke(PlayerControlsAction.DismissMessage)
            Unit
        }
    }
}
