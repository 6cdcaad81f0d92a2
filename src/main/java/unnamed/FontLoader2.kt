/*
 * Loads a font resource by its id as a Typeface.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface

object FontLoader2 {
    fun loadFont(context: Context, resId: Int): Typeface = context.resources.getFont(resId)
}
