/*
 * Builds an Android StaticLayout from a single parameter object by copying each setting onto a
 * StaticLayout.Builder and then building it. Settings that the builder only supports on newer
 * platform levels are applied behind SDK checks. On older devices those settings are skipped, and
 * the builder keeps its own defaults for them.
 */
package unnamed

import android.os.Build
import android.text.StaticLayout

class StaticLayoutBuilder : TextLayoutFactory {

    override fun createLayout(staticLayoutParams: StaticLayoutParams): StaticLayout {
        val layoutBuilder = StaticLayout.Builder.obtain(
            staticLayoutParams.text,
            staticLayoutParams.start,
            staticLayoutParams.end,
            staticLayoutParams.paint,
            staticLayoutParams.width
        )

        layoutBuilder.setTextDirection(staticLayoutParams.textDirection)
        layoutBuilder.setAlignment(staticLayoutParams.alignment)
        layoutBuilder.setMaxLines(staticLayoutParams.maxLines)
        layoutBuilder.setEllipsize(staticLayoutParams.ellipsize)
        layoutBuilder.setEllipsizedWidth(staticLayoutParams.ellipsizedWidth)
        layoutBuilder.setLineSpacing(
            staticLayoutParams.lineSpacingAdd,
            staticLayoutParams.lineSpacingMultiplier
        )
        layoutBuilder.setIncludePad(staticLayoutParams.includePad)
        layoutBuilder.setBreakStrategy(staticLayoutParams.breakStrategy)
        layoutBuilder.setHyphenationFrequency(staticLayoutParams.hyphenationFrequency)
        layoutBuilder.setIndents(staticLayoutParams.indents, staticLayoutParams.indentsOffset)
        // The builder has justification mode only from API 26, so below that level the call is
        // skipped.
        if (Build.VERSION.SDK_INT >= 26) {
            setJustificationMode(layoutBuilder, staticLayoutParams.justificationMode)
        }

        // This setting is applied only from API 28, which is the level this call is gated on.
        if (Build.VERSION.SDK_INT >= 28) {
            applyLineSpacingFallback(layoutBuilder, staticLayoutParams.applyLineSpacingFallback)
        }

        // Separate left and right indents are set through the API 33 helper. This runs after the
        // shared indents have already been set above.
        if (Build.VERSION.SDK_INT >= 33) {
            StaticLayoutApi33Helper.setLeftAndRightIndents(layoutBuilder,
                staticLayoutParams.leftIndents, staticLayoutParams.rightIndents
            )
        }

        return layoutBuilder.build()
    }
}

fun setJustificationMode(builder: StaticLayout.Builder, justificationMode: Int) {
    builder.setJustificationMode(justificationMode)
}
