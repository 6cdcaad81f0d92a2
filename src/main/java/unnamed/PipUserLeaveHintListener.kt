package unnamed

import android.app.PictureInPictureParams
import androidx.activity.ComponentActivity
import com.valbelio.itv.core.player.pip.PipManager

/** Enters picture-in-picture with the given params when the user leaves the activity, if auto-enter is on. */
class PipUserLeaveHintListener(
    val pipManager: PipManager,
    val activity: ComponentActivity,
    val shouldAutoEnterPip: Boolean,
    val params: PictureInPictureParams,
) : Runnable {
    override fun run() {
        if (shouldAutoEnterPip) {
            activity.enterPictureInPictureMode(params)
        }
    }
}
