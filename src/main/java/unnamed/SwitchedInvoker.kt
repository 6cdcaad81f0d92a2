/*
 * Puts five unrelated callbacks behind one single-argument function: kind picks the branch and
 * target holds the captured object. Each branch casts target and arg for itself, so a wrong
 * pairing throws ClassCastException when invoked.
 */
package unnamed

import android.util.Log
import androidx.compose.material.SwipeableState
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialogViewModel
import com.google.firebase.sessions.SessionDataSerializer
import androidx.datastore.core.CorruptionException
import kotlin.math.roundToInt

// kind selects which captured action handles the argument
class SwitchedInvoker(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val serializer = target as SessionDataSerializer
            val exception = arg as CorruptionException
            // The corruption is logged with its exception, and the serializer's defaultValue is
            // returned in place of the unreadable data.
            Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception)
            serializer.defaultValue
        }
        1 -> {
            (target as GuidanceDialogViewModel).showKeyboard(arg as Boolean)
            Unit
        }
        2 -> {
            val reference = target as ConstrainedLayoutReference
            val scope = arg as ConstrainScope
            // Top, start and bottom are tied to the parent and the end to the reference's start,
            // and fillToConstraints stretches the item over that space.
            scope.top.linkTo(scope.parent.top)
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(reference.start)
            scope.bottom.linkTo(scope.parent.bottom)
            scope.width = Dimension.fillToConstraints
            scope.height = Dimension.fillToConstraints
            Unit
        }
        3 -> {
            val state = target as SwipeableState<*>
            // Only the vertical axis moves: an offset of 12.6 gives IntOffset(0, 13), and
            // roundToInt throws on NaN.
            IntOffset(0, state.offset.value.roundToInt())
        }
        else -> {
            // arg is ignored, and the function's result is returned.
            val function = target as () -> Any?
            function()
        }
    }
}
