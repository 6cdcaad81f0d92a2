/*
 * Groups three helpers: an animation step that sets a view's translationX from an animator's
 * current value, a hash combiner and a Dp text appender.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.compose.ui.unit.Dp;

import com.google.android.material.internal.MultiViewUpdateListener;

public final class ViewUpdateHelper implements MultiViewUpdateListener.a_2 {
    public static int combineHash(int firstHash, int multiplier, boolean booleanVal) {
        // Adds the boolean's hash to firstHash and then multiplies; for example, true (1231) with
        // 0 and 31 gives 38161.
        return (Boolean.hashCode(booleanVal) + firstHash) * multiplier;
    }

    @Override
    public void b(ValueAnimator valueAnimator, View view) {
        // The animated value must be a Float, or the cast throws ClassCastException.
        view.setTranslationX(
                (Float) valueAnimator.getAnimatedValue());
    }

    public static void appendDp(float value, String suffix, StringBuilder builder) {
        builder.append((Object) Dp.toString_impl(value));
        builder.append(suffix);
    }
}
