/*
 * Picks a tone from a DynamicScheme: 90.0 for dark schemes and 20.0 for light ones, returned as a
 * boxed Double.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class ToneLightnessFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object schemeArg) {
        return Double.valueOf(((DynamicScheme) schemeArg).isDark ? 90.0d : 20.0d);
    }
}
