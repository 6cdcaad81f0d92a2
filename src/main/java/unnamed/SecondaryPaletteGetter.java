/*
 * Returns the secondaryPalette field of a DynamicScheme; any other input type throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class SecondaryPaletteGetter implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).secondaryPalette;
    }
}
