/*
 * Maps a DynamicScheme to the boxed tone 10.0 when isDark is set, and to 96.0 otherwise.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class SurfaceToneMapper implements Function {

    @Override // java.util.function.Function
    public final Object apply(Object arg) {
        DynamicScheme scheme = (DynamicScheme) arg;
        return scheme.isDark ? 10.0 : 96.0;
    }
}
