/*
 * Function that returns the neutralVariantPalette field of the DynamicScheme it is given. Any
 * other argument type throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class NeutralVariantPaletteGetter implements Function {

    @Override // java.util.function.Function
    public final Object apply(Object arg) {
        DynamicScheme scheme = (DynamicScheme) arg;
        return scheme.neutralVariantPalette;
    }
}
