/*
 * Maps a DynamicScheme to a boxed Double: 80.0 when MaterialDynamicColors.b returns true for the
 * scheme, and 90.0 otherwise.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ToneSelectorFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return Double.valueOf(MaterialDynamicColors.b((DynamicScheme) obj) ? 80.0d : 90.0d);
    }
}
