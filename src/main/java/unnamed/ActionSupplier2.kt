/*
 * Runs one of five no-argument actions selected by type, casting the two captured instances to
 * whatever each branch needs.
 */
package unnamed

import android.content.Intent

import androidx.compose.ui.focus.FocusManager

import com.braze.push.BrazePushReceiver
import com.valbelio.itvplayer.registration.signup.thankyou.ThankYouViewModel

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
class ActionSupplier2(
    private val type: Int,
    private val instance1: Any,
    private val instance2: Any
) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> BrazePushReceiver.Companion.y(instance2 as Intent, instance1 as String)
            1 -> {
                (instance1 as FocusManager).clearFocus()
                (instance2 as () -> Unit)()
            }
            // Builds a sealed polymorphic descriptor named by instance1, and its elements are
            // filled by PolicyNavigationLambda of type 1 applied to the builder.
            2 ->  buildSerialDescriptor(instance1 as String, PolymorphicKind.SEALED) {
                PolicyNavigationLambda(instance2 as SealedClassSerializer<*>, 1).invoke(this)
            }
            3 -> {
                // The callback receives only the success event's type, not the event itself.
                val event = instance2 as ThankYouViewModel.ThankYouEvent.SendVerificationEmailSuccess
                (instance1 as ((Any?) -> Unit))(event.type)
            }
            else ->  bo.app.k0.a(instance1 as bo.app.k0, instance2 as bo.app.ba)
        }
    }
}
