/*
 * Runs one of five unrelated one-argument actions chosen by mode, each casting the captured target
 * and the argument to its own types. Mode 0 returns a new SessionCommandRunnable and all other
 * modes return Unit. An argument that does not match the mode throws ClassCastException.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.room.RoomConnectionManager
import androidx.sqlite.db.SupportSQLiteDatabase
import com.valbelio.itvplayer.tracking.openmeasurement.OpenMeasurementViewability
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class SwitchedFunction1(
    val target: Any?,
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val receiver = target as FlowBuilders
                val start = p1 as Function1<*, *>
                // Builds the runnable from the captured receiver and the function argument without
                // running it.
                SessionCommandRunnable(receiver, start)
            }
            1 -> {
                val ref = target as ConstrainedLayoutReference
                val target = p1 as ConstrainScope
                // The element sits below ref, spans the parent's full width and fills down to the
                // parent's bottom.
                target.apply {
                    top.linkTo(ref.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                Unit
            }
            2 -> {
                val self = target as OpenMeasurementViewability
                val throwable = p1 as Throwable
                // After logging the failure, sessionStarted is cleared so no session is recorded
                // as started.
                self.logger.e("OpenMeasurementViewability", "Failed to createSession the session => {${throwable.localizedMessage}}")
                self.sessionStarted = false
                Unit
            }
            3 -> {
                val self = target as RoomConnectionManager
                val obj = p1 as SupportSQLiteDatabase
                self.g = obj
                Unit
            }
            else -> {
                val self = target as SealedClassSerializer<*>
                val classDiscriminatorBuilder = p1 as ClassSerialDescriptorBuilder
                // For each entry, adds an element named by the key and described by the value's
                // descriptor, in the map's iteration order.
                self.e.forEach { (key, value) -> classDiscriminatorBuilder.element(key, value.descriptor) }
                Unit
            }
        }
    }
}
