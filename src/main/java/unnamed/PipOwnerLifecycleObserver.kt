package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.pip.PipOwner
import com.valbelio.itv.core.player.pip.PipStatus
import com.valbelio.itvplayer.core.ui.extensions.findComponentActivity
import kotlin.jvm.internal.Ref

/**
 * The observer PipManager.registerLifecycleObserver adds (the tree's unnamed.PipLifecycleObserver is
 * the live preview's other observer): keeps the mode-change consumer on the activity while the owner
 * lives, and releases the player when the owner stops while in picture-in-picture (window dismissed).
 */
class PipOwnerLifecycleObserver(
    val context: Context,
    val pipModeChangedConsumer: PipModeChangedConsumer,
    val pipManager: PipManager,
    val pipOwner: PipOwner,
    val autoPipEntered: Ref.BooleanRef,
    val releasePlayer: () -> Unit,
    val onPipStatusChanged: (PipStatus) -> Unit,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val activity = context.findComponentActivity() ?: return
        when (event) {
            Lifecycle.Event.ON_CREATE -> activity.addOnPictureInPictureModeChangedListener(pipModeChangedConsumer)
            Lifecycle.Event.ON_STOP -> if (autoPipEntered.element) {
                onPipStatusChanged(PipStatus.PIP_CLOSED_BY_CLOSING)
                releasePlayer()
            }
            Lifecycle.Event.ON_DESTROY -> {
                activity.removeOnPictureInPictureModeChangedListener(pipModeChangedConsumer)
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }
}
