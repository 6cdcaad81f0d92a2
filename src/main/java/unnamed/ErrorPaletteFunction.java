/*
 * Reads the error palette out of a DynamicScheme; any other input fails at the cast.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class ErrorPaletteFunction implements Function {
    public ErrorPaletteFunction() {
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).errorPalette;
    }
}
