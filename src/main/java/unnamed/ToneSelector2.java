/*
 * Maps a dynamic scheme to a tone, boxed as a Double: 30.0 when MaterialDynamicColors.b returns
 * true for the scheme, otherwise 80.0.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ToneSelector2 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return Double.valueOf(MaterialDynamicColors.b((DynamicScheme) obj) ? 30.0d : 80.0d);
    }
}
