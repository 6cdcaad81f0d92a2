/*
 * Wraps FocusInvalidationManager.invalidateNodes as a no-argument function, with the reference
 * metadata handed to FunctionReferenceImpl.
 */
package unnamed

import androidx.compose.ui.focus.FocusInvalidationManager
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to FocusInvalidationManager.invalidateNodes.
class InvalidateNodesFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<kotlin.Unit> {

    /**
     * The receiver must be a FocusInvalidationManager, or the cast throws.
     */
    override fun invoke() {
        (receiver as FocusInvalidationManager).invalidateNodes()
    }
}
