/*
 * Maps a DynamicScheme to a tone: 60.0 for a dark scheme and 50.0 otherwise, boxed as a Double.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DarkModeToneFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object input) {
        DynamicScheme dynamicScheme = (DynamicScheme) input;
        return Double.valueOf(dynamicScheme.isDark ? 60.0d : 50.0d);
    }
}
