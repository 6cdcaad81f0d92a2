/*
 * Reads the primary palette of a DynamicScheme. Any other argument type throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class PrimaryPaletteGetter2 implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).primaryPalette;
    }
}
