/*
 * Function that returns the primaryPalette of a DynamicScheme; any other argument type throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class PrimaryPaletteExtractor2 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object dynamicScheme) {
        return ((DynamicScheme) dynamicScheme).primaryPalette;
    }
}
