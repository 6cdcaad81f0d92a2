/*
 * Picks the tone for a dynamic scheme: 6.0 when the scheme is dark and 98.0 when it is light.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DarkModeTone implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).isDark ? Double.valueOf(6.0d) : Double.valueOf(98.0d);
    }
}
