/*
 * A runnable whose field picks one of two deferred actions. 0 replays a pending hover-exit event
 * on an AndroidComposeView; any other value starts a SplashActivity's splash animation once.
 */
package unnamed

import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView
import com.valbelio.itvplayer.ui.splash.SplashActivity

class DeferredActionRunnable(
    @JvmField val property: KeyEvent.Callback,
    @JvmField val field: Int,
) : Runnable {
    override fun run() {
        when (field) {
            0 -> {
                with(property as AndroidComposeView) {
                    // B0 is cleared before the stored event is checked; v0 must be non-null here,
                    // or the call throws.
                    B0 = false
                    val event = v0!!

                    // Any action other than hover-exit means the event was not cleared as
                    // expected, so an error is thrown instead of passing it on.
                    if (event.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT) {
                        CoroutineErrors.throwIllegalState("The ACTION_HOVER_EXIT event was not cleared.")
                    } else {
                        n(event)
                    }
                }
            }
            else -> {
                // The splashShown flag keeps the animation from playing more than once per
                // activity.
                if (!(property as SplashActivity).splashShown) {
                    with(property as SplashActivity) {
                        splashShown = true
                        binding.splashAnimation.playAnimation()
                    }
                }
            }
        }
    }
}
