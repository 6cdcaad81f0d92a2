/*
 * Function that returns the secondary() color of the MaterialDynamicColors given at construction.
 * The argument is cast, so a non-DynamicScheme throws ClassCastException, but the result does not
 * depend on it.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SecondaryColorMapper implements Function {

    public final MaterialDynamicColors colors;

    public SecondaryColorMapper(MaterialDynamicColors colors) {
        this.colors = colors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object arg) {
        DynamicScheme scheme = (DynamicScheme) arg;
        return this.colors.secondary();
    }
}
