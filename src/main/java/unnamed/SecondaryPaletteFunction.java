/*
 * Maps a DynamicScheme to its secondaryPalette field; any other argument throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class SecondaryPaletteFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).secondaryPalette;
    }
}
