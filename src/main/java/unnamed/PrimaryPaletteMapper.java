/*
 * Maps a DynamicScheme to its primary palette, returned as is from the scheme's field.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class PrimaryPaletteMapper implements java.util.function.Function {
    @Override
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).primaryPalette;
    }
}
