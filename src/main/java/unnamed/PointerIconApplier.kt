/*
 * Converts a Compose pointer icon into an Android pointer icon and sets it on the view.
 */
package unnamed

import android.view.View
import androidx.compose.ui.input.pointer.AndroidPointerIcon
import androidx.compose.ui.input.pointer.AndroidPointerIconType
import androidx.compose.ui.input.pointer.PointerIcon

object PointerIconApplier {

    fun apply(view: View, icon: PointerIcon) {
        // Any other Compose icon type falls back to the system default icon.
        val newIcon =
            when (icon) {
                is AndroidPointerIcon -> icon.pointerIcon
                is AndroidPointerIconType ->
                    android.view.PointerIcon.getSystemIcon(view.context, icon.type)
                else -> android.view.PointerIcon.getSystemIcon(view.context, android.view.PointerIcon.TYPE_DEFAULT)
            }
        // Assigns the icon only when it differs, which avoids redundant writes.
        if (view.pointerIcon != newIcon) {
            view.pointerIcon = newIcon
        }
    }
}
