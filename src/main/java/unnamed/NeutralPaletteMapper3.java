/*
 * Function that returns a DynamicScheme's neutralPalette; an argument of any other type fails with
 * ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class NeutralPaletteMapper3 implements Function {

    @Override
    public final Object apply(Object scheme) {
        DynamicScheme scheme2 = (DynamicScheme) scheme;
        return scheme2.neutralPalette;
    }
}
