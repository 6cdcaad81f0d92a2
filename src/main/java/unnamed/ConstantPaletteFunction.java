/*
 * Maps any DynamicScheme to the same TonalPalette given at construction, ignoring the scheme
 * itself.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.function.Function;

public final class ConstantPaletteFunction implements Function {
    public final TonalPalette palette;

    public ConstantPaletteFunction(TonalPalette tonalPalette) {
        this.palette = tonalPalette;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast still throws ClassCastException for a non-DynamicScheme argument before the
        // palette is returned.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        return this.palette;
    }
}
