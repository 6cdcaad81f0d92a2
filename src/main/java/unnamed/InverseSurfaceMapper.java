/*
 * Function that ignores the scheme it receives and always returns the inverseSurface color of the
 * stored MaterialDynamicColors.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class InverseSurfaceMapper implements Function {
    public final MaterialDynamicColors colors;

    public InverseSurfaceMapper(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object object) {
        // The cast only checks the type: an argument that is not a DynamicScheme throws
        // ClassCastException.
        object = (DynamicScheme)object;
        return this.colors.inverseSurface();
    }
}
