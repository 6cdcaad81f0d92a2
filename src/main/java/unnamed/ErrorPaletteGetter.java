package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

/**
 * Returns the error palette from the dynamic scheme.
 */
public final class ErrorPaletteGetter implements Function {

    @Override
    public final Object apply(Object scheme) {
        // Throws ClassCastException if the argument is not a DynamicScheme.
        return ((DynamicScheme) scheme).errorPalette;
    }
}
