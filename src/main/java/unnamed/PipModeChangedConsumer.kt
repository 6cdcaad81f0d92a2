/*
 * Reacts to each picture-in-picture mode change. It records the new mode in a shared boolean ref,
 * hides or shows the app's tasks in the recents list, and reports a PipStatus through the
 * callback. On entering, it registers this owner with the PipManager, together with a finish
 * callback and the playlist request, and then marks PiP as active. On leaving, it reports whether
 * the activity is finishing and releases the owner. Because the ref is shared with whoever built
 * the consumer, they can read the latest mode after each call.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.pip.PipOwner
import com.valbelio.itv.core.player.pip.PipStatus
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.ui.extensions.findComponentActivity
import kotlin.jvm.internal.Ref

class PipModeChangedConsumer(
    val pipModeFlag: Ref.BooleanRef,
    val context: Context,
    val pipManager: PipManager,
    val statusCallback: (PipStatus) -> Unit,
    val pipOwner: PipOwner,
    val playlistRequest: PlaylistPlayerRequest?,
) : Consumer<PictureInPictureModeChangedInfo> {
    override fun accept(info: PictureInPictureModeChangedInfo) {
        // Written first, so the shared flag is already current when the callbacks below run.
        pipModeFlag.element = info.isInPictureInPictureMode
        // May be null; in that case the finish callback does nothing, and on exit the activity is
        // treated as not finishing.
        val activity = context.findComponentActivity()

        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Tasks are excluded from recents while in PiP and included again on exit.
        activityManager.appTasks.forEach { task ->
            task.setExcludeFromRecents(info.isInPictureInPictureMode)
        }

        when (info.isInPictureInPictureMode) {
            true -> {
                // Manual PiP is reported as in-app PiP, and any other PiP as system PiP.
                if (pipManager.isManualPip) {
                    statusCallback(PipStatus.IN_APP_PIP_OPENED)
                } else {
                    statusCallback(PipStatus.PIP_OPENED)
                }
                pipManager.pipOwnerActivity = pipOwner
                // Another screen's exitPipManually closes this owner's window.
                pipManager.ownerCallbacks[pipOwner] = { activity?.finish() }
                pipManager.playRequest = playlistRequest
                // Set only after the owner, callback and request have been stored.
                pipManager.pipActiveState.value = true
                pipManager.logger.setData("pip_mode", "true")
            }
            false -> {
                // A null activity compares false here, so it is reported as
                // PIP_CLOSED_BY_RESUMING.
                when (activity?.isFinishing == true) {
                    true -> {
                        statusCallback(PipStatus.PIP_CLOSED_BY_CLOSING)
                        // Both exit paths release the owner; only the reported status differs.
                        pipManager.releasePipOwner(pipOwner)
                    }
                    false -> {
                        statusCallback(PipStatus.PIP_CLOSED_BY_RESUMING)
                        pipManager.releasePipOwner(pipOwner)
                    }
                }
            }
        }
    }
}
