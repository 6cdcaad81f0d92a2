/*
 * Serves two library callbacks plus four static helpers. As a ConstructorSupplier it loads the
 * MIDI extractor class by name and returns its public no-argument constructor. As a
 * MultiViewUpdateListener listener it copies each animated value into a view's alpha. The static
 * helpers do arithmetic, extend a path, fill a set and throw a reflection error.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;

import com.google.android.material.internal.MultiViewUpdateListener;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.List;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class MidiExtractorConstructorSupplier implements DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        MultiViewUpdateListener.Listener {
    /**
     * Scales, offsets, then scales again: (2, 3, 1, 0.5) gives (6 + 1) * 0.5 = 3.5.
     */
    public static float multiplyAddMultiply(float value, float scale, float offset, float factor) {
        return (value * scale + offset) * factor;
    }

    /**
     * Returns every node in the builder, including nodes added before this call, after closing the
     * path.
     */
    public static List lineRelativeLineToClose(PathBuilder builder, float dx, float dy, float x, float y) {
        builder.lineToRelative(dx, dy);
        builder.lineTo(x, y);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Puts the message before the value, so ("x", "count=") gives "count=x"; it never returns
     * normally.
     */
    public static void throwReflectionError(Object value, String message) {
        String fullMessage = new StringBuilder(message).append(value).toString();
        throw new KotlinReflectionInternalError(fullMessage);
    }

    /**
     * Duplicate strings collapse in the set, so it can grow by fewer than four.
     */
    public static void addFour(HashSet set, String first, String second, String third, String fourth) {
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        int[] extractorOrder = DefaultExtractorsFactory.DEFAULT_EXTRACTOR_ORDER;
        // Class.forName throws ClassNotFoundException when the MIDI module is absent, and
        // asSubclass throws ClassCastException if the class is not an Extractor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator, View view) {
        // The animated value must be a Float, or the cast throws; it goes straight to alpha
        // without clamping.
        float alpha = Float.valueOf((float) valueAnimator.getAnimatedValue()).floatValue();
        view.setAlpha(alpha);
    }
}
