/*
 * Maps a DynamicScheme to its errorPalette field; any other input type throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class ErrorPaletteMapper implements Function {
    @Override
    public final Object apply(Object dynamicScheme) {
        return ((DynamicScheme) dynamicScheme).errorPalette;
    }
}
