/*
 * Function that returns the neutralVariantPalette field of the DynamicScheme it is given; a
 * non-scheme argument fails the cast.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class NeutralVariantPaletteFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).neutralVariantPalette;
    }
}
