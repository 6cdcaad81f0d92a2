/*
 * Maps a DynamicScheme to its tertiary palette field; an argument of another type fails the cast.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class TertiaryPaletteSelector implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).tertiaryPalette;
    }
}
