/*
 * Function that ignores its DynamicScheme argument and always returns whatever colors.primary()
 * yields; the argument only has to pass the cast, so null is accepted too.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class PrimaryColorFunction implements Function {
    public final MaterialDynamicColors colors;

    public PrimaryColorFunction(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        return this.colors.primary();
    }
}
