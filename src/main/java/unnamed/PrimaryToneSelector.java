/*
 * Chooses a tone for the scheme. When MaterialDynamicColors.b is true it returns 100.0 for dark
 * and 0.0 for light; otherwise 80.0 for dark and 40.0 for light.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class PrimaryToneSelector implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        return MaterialDynamicColors.b(dynamicScheme) ? (dynamicScheme.isDark ? 100.0 : 0.0) : (dynamicScheme.isDark ? 80.0 : 40.0);
    }
}
