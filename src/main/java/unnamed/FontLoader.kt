/*
 * Loads a font resource into a Typeface through the context's Resources.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface

@Deprecated(message = "Only used by deprecated APIs in this file, remove with them.")
object FontLoader {
    fun loadFont(context: Context, resId: Int): Typeface {
        return context.resources.getFont(resId)
    }
}
