/*
 * Bridges an Android span click to the Compose link annotation's interaction listener, and the
 * click does nothing when that listener is null.
 */
package unnamed

import android.text.style.ClickableSpan
import android.view.View

import androidx.compose.ui.text.LinkAnnotation

internal class LinkAnnotationSpan(
    private val annotation: LinkAnnotation
) : ClickableSpan() {
    override fun onClick(widget: View) {
        annotation.linkInteractionListener?.onClick(annotation)
    }
}
