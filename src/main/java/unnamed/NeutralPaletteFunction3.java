package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class NeutralPaletteFunction3 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Accessor that returns the scheme's neutral palette unchanged.
        return ((DynamicScheme) obj).neutralPalette;
    }
}
