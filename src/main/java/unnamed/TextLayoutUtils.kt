/*
 * Sets whether a StaticLayout builder uses fallback fonts' line spacing.
 */
package unnamed

import android.text.StaticLayout

internal fun applyLineSpacingFallback(builder: StaticLayout.Builder, fallback: Boolean) {
    builder.setUseLineSpacingFromFallbacks(fallback)
}
