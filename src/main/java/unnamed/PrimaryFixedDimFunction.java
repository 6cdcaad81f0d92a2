/*
 * Maps a DynamicScheme to the primaryFixedDim color of the held MaterialDynamicColors. The scheme
 * is only cast; the call made does not depend on it.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class PrimaryFixedDimFunction implements Function {

    public final MaterialDynamicColors colors;

    public PrimaryFixedDimFunction(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        MaterialDynamicColors materialDynamicColors = this.colors;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        return materialDynamicColors.primaryFixedDim();
    }
}
