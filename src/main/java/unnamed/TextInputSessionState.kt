/*
 * Holds per-request text input session state: the request, the view, an active flag, weakly held
 * input connections and a lock object.
 */
package unnamed

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.text.input.NullableInputConnectionWrapper
import java.lang.ref.WeakReference

class TextInputSessionState(
    val request: PlatformTextInputMethodRequest,
    val view: androidx.compose.ui.platform.c
) {
    var active = false
    // Input connections handed out for this request, held weakly.
    val connections = mutableVectorOf<WeakReference<NullableInputConnectionWrapper>>()
    val lock = Any()
}
