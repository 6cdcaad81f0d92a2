/*
 * Maps a dynamic color scheme to a tone value: 70.0 when MaterialDynamicColors.b returns true for
 * the scheme, otherwise 80.0.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class AccentToneSelector implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        return MaterialDynamicColors.b(dynamicScheme) ? 70.0 : 80.0;
    }
}
