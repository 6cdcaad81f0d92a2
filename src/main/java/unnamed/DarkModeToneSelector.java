/*
 * Picks a tone from a DynamicScheme's dark flag, boxed as a Double: 20.0 for a dark scheme and
 * 95.0 for a light one.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DarkModeToneSelector implements Function {
    public DarkModeToneSelector() {
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return Double.valueOf(((DynamicScheme) obj).isDark ? 20.0d : 95.0d);
    }
}
