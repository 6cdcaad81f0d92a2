/*
 * Gives the tone for a dynamic scheme, boxed as a Double: 4 when dark, 100 when light.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DarkSchemeTone implements Function {
    @Override
    public final Object apply(final Object o) {
        return ((DynamicScheme) o).isDark ? Double.valueOf(4.0d) : Double.valueOf(100.0d);
    }
}
