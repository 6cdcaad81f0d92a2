/*
 * Takes a DynamicScheme and returns its neutralPalette field; input of any other type fails the
 * cast.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class NeutralPaletteMapper implements Function {
    @Override
    public final Object apply(Object scheme) {
        return ((DynamicScheme) scheme).neutralPalette;
    }
}
