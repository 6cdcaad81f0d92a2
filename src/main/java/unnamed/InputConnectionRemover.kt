/*
 * Disposes a wrapper's delegate, then removes the first entry referring to that wrapper from the
 * owner's connection list.
 */
package unnamed

import androidx.compose.ui.text.input.NullableInputConnectionWrapper

class InputConnectionRemover(private val owner: TextInputSessionState) :
    (NullableInputConnectionWrapper) -> Unit {
    override fun invoke(connection: NullableInputConnectionWrapper) {
        connection.disposeDelegate()
        with(owner.connections) {
            val i = indexOfFirst { it.get() == connection }
            if (i >= 0) {
                removeAt(i)
            }
            // This check runs even when the wrapper was not found; an empty list calls
            // owner.view().
            if (isEmpty()) {
                owner.view()
            }
        }
    }
}
