package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator

class LinearInterpolator2 : Interpolator {
    /**
     * combineHash wraps silently on Int overflow.
     */
    companion object {
        // One step of a hash combination: adds the float's hash and scales by the multiplier.
        @JvmStatic
        fun combineHash(value: Float, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

        // Draws a horizontal line, a relative vertical line and another horizontal line, then closes the path.
        @JvmStatic
        fun closeBar(
            builder: PathBuilder,
            width: Float,
            height: Float,
            offset: Float,
        ) {
            // Both horizontal moves take an absolute x; only the vertical move is relative.
            builder.horizontalLineTo(width)
            builder.verticalLineToRelative(height)
            builder.horizontalLineTo(offset)
            builder.close()
        }

        @JvmStatic
        fun isConcatenation(
            template: String,
            suffix: String,
            current: String,
        ): Boolean {
            // For example, template "ab" with suffix "c" matches only "abc".
            return current == template + suffix
        }
    }

    override fun getInterpolation(input: Float): Float {
        // The linear easing is looked up again on every call.
        return Easing.getInterpolator("linear")[input.toDouble()].toFloat()
    }
}
