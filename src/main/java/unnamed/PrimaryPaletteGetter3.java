/*
 * Maps a dynamic colour scheme to its primary tonal palette; any other input fails the cast.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class PrimaryPaletteGetter3 implements Function {
    @Override
    public final Object apply(Object t) {
        return ((DynamicScheme) t).primaryPalette;
    }
}
