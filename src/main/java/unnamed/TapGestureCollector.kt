/*
 * Pointer-input block that detects taps and passes each one to a TapGestureHandler built from
 * onClick.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureCollector(val onClick: () -> Unit) {
    suspend fun invoke(coroutineScope: PointerInputScope) {
        coroutineScope.detectTapGestures(onTap = TapGestureHandler(onClick))
    }
}
