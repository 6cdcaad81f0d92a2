/*
 * Function that ignores its input and always returns the inverseSurface dynamic color from the
 * MaterialDynamicColors given at construction, so it can be passed where a Function is expected.
 */
package unnamed;

import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class InverseSurfaceColorMapper implements Function {
    public final MaterialDynamicColors dynamicColors;

    public InverseSurfaceColorMapper(MaterialDynamicColors materialDynamicColors) {
        this.dynamicColors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return this.dynamicColors.inverseSurface();
    }
}
