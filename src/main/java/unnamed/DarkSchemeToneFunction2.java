/*
 * Maps a DynamicScheme to a tone of 30.0 when the scheme is dark and 80.0 otherwise, returned as a
 * boxed Double.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DarkSchemeToneFunction2 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object dynamicScheme) {
        return Double.valueOf(((DynamicScheme) dynamicScheme).isDark ? 30.0d : 80.0d);
    }
}
