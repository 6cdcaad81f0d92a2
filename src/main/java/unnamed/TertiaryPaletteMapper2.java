/*
 * Function that reads the tertiaryPalette field of a DynamicScheme; any other argument type throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class TertiaryPaletteMapper2 implements Function {
    public TertiaryPaletteMapper2() {
    }

    @Override
    public final Object apply(Object object) {
        return ((DynamicScheme)object).tertiaryPalette;
    }
}
