package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

/**
 * Returns the secondary palette of a DynamicScheme. Any other argument type throws
 * ClassCastException.
 */
public final class SecondaryPaletteExtractor implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).secondaryPalette;
    }
}
