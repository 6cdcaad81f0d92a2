/*
 * Returns the neutral tonal palette of the given dynamic scheme, for use as a palette selector.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class NeutralPaletteSelector implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).neutralPalette;
    }
}
