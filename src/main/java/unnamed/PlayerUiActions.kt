/*
 * Runs one of several one-argument actions chosen by mode. Mode 2 hides a constrained composable
 * by setting its visibility to Gone. Mode 3 ignores its argument and returns a 700 ms fade-out
 * exit transition. Other modes pass a poll callback to Poll.b and return its result. An argument
 * of the wrong type throws ClassCastException.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility
import co.evrato.sdk.common.models.Poll
import com.valbelio.itvplayer.core.model.subscription.Position

class PlayerUiActions(
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return when (mode) {
            0 -> {
                val p = p as Position
                Unit
            }
            1 -> {
                val p = p as Long
                Unit
            }
            2 -> {
                val p = p as ConstrainScope
                p.apply {
                    visibility = Visibility.Gone
                }
                Unit
            }
            3 -> fadeOut(tween(700))
            else -> Poll.b(p as Poll.Callback)
        }
    }
}
