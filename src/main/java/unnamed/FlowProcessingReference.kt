/*
 * Suspending no-argument function reference that casts its bound receiver to FlowSubscription and
 * runs flowProcessing on it.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.reactive.FlowSubscription

class FlowProcessingReference(
    rawArity: Int,
    rawReceiver: Any?,
    rawOwner: Class<*>,
    rawName: String,
    rawSignature: String,
    rawFlags: Int,
) : FunctionReferenceImpl(rawArity, rawReceiver, rawOwner, rawName, rawSignature, rawFlags), suspend () -> Unit {
    /**
     * Receivers of any other type throw ClassCastException.
     */
    override suspend fun invoke() {
        (receiver as FlowSubscription<*>).flowProcessing()
    }
}
