/*
 * Picks one of four tones for a scheme. When MaterialDynamicColors.b is true it returns 10.0 for
 * dark and 90.0 for light; otherwise 20.0 for dark and 100.0 for light.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ContainerToneSelector implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        return MaterialDynamicColors.b(dynamicScheme) ? (dynamicScheme.isDark ? 10.0 : 90.0) : (dynamicScheme.isDark ? 20.0 : 100.0);
    }
}
