/*
 * Picks a tone from a dynamic scheme's dark flag: 30.0 when dark and 90.0 when light.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DarkSchemeToneMapper implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object scheme) {
        return ((DynamicScheme) scheme).isDark ? (Double) 30.0 : (Double) 90.0;
    }
}
