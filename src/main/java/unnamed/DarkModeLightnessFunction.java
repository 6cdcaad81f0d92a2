/*
 * Maps a DynamicScheme to a boxed Double: 100.0 when the scheme is dark and 0.0 when it is light.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DarkModeLightnessFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return Double.valueOf(((DynamicScheme) obj).isDark ? 100.0d : 0.0d);
    }
}
