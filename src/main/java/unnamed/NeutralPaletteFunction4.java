/*
 * Maps a dynamic scheme to its neutral palette, for places that take a palette lookup function.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class NeutralPaletteFunction4 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).neutralPalette;
    }
}
