/*
 * Exposes BoringLayout helpers as static methods, so Java callers reach them without an instance.
 * Each one hands its arguments straight to another creator or property and returns the result
 * unchanged.
 */
package unnamed

import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

object BoringLayoutFactory {

    /**
     * Needs non-null metrics, for example a non-null result of createMetrics.
     */
    @JvmStatic
    fun create(
        text: CharSequence,
        paint: TextPaint,
        outerWidth: Int,
        alignment: Layout.Alignment,
        spacingMult: Float,
        spacingAdd: Float,
        metrics: BoringLayout.Metrics,
        includePadding: Boolean,
        fallbackLineSpacing: Boolean,
        ellipsize: TextUtils.TruncateAt?,
        ellipsizedWidth: Int
    ): BoringLayout = BoringLayoutCreator.create(
        text,
        paint,
        outerWidth,
        alignment,
        spacingMult,
        spacingAdd,
        metrics,
        includePadding,
        fallbackLineSpacing,
        ellipsize,
        ellipsizedWidth
    )

    /**
     * The result may be null and is passed back as BoringMetricsCreator gives it.
     */
    @JvmStatic
    fun createMetrics(
        text: CharSequence,
        paint: TextPaint,
        textDir: TextDirectionHeuristic
    ): BoringLayout.Metrics? = BoringMetricsCreator.create(text, paint, textDir)

    @JvmStatic
    fun isFallbackLineSpacingEnabled(
        boringLayout: BoringLayout
    ): Boolean = boringLayout.isFallbackLineSpacingEnabled
}
