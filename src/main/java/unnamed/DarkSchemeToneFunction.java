/*
 * Maps a DynamicScheme to a tone of 40.0 when MaterialDynamicColors.b returns true for it,
 * otherwise 90.0, returned as a boxed Double.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DarkSchemeToneFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object dynamicScheme) {
        return Double.valueOf(MaterialDynamicColors.b((DynamicScheme) dynamicScheme) ? 40.0d : 90.0d);
    }
}
