/*
 * Maps a DynamicScheme to the secondaryFixed dynamic color from the MaterialDynamicColors supplied
 * at construction.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SecondaryFixedColorFunction implements Function {
    public final MaterialDynamicColors colors;

    public SecondaryFixedColorFunction(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object schemeArg) {
        MaterialDynamicColors materialDynamicColors = this.colors;
        // The argument is still cast, so passing anything but a DynamicScheme throws
        // ClassCastException.
        DynamicScheme dynamicScheme = (DynamicScheme) schemeArg;
        return materialDynamicColors.secondaryFixed();
    }
}
