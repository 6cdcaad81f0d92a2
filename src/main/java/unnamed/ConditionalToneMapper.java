/*
 * Maps a DynamicScheme to the boxed tone 100.0 when MaterialDynamicColors.b returns true for it,
 * and to 10.0 otherwise.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ConditionalToneMapper implements Function {

    @Override // java.util.function.Function
    public final Object apply(Object arg) {
        DynamicScheme scheme = (DynamicScheme) arg;
        return MaterialDynamicColors.b(scheme) ? 100.0 : 10.0;
    }
}
