/*
 * Always returns the primaryFixed color from the stored MaterialDynamicColors, ignoring which
 * scheme is passed.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class FixedPrimaryMapper implements Function {
    public final MaterialDynamicColors colors;

    public FixedPrimaryMapper(MaterialDynamicColors colors) {
        this.colors = colors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument is cast but not read, so passing a non-DynamicScheme object still throws
        // ClassCastException.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        return this.colors.primaryFixed();
    }
}
