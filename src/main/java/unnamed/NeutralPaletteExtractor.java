/*
 * Maps a DynamicScheme to its neutralPalette field; other input types fail the cast with
 * ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class NeutralPaletteExtractor implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).neutralPalette;
    }
}
