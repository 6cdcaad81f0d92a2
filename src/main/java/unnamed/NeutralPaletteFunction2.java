/*
 * Returns the neutralPalette field of a DynamicScheme input; any other input type throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class NeutralPaletteFunction2 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object input) {
        return ((DynamicScheme) input).neutralPalette;
    }
}
