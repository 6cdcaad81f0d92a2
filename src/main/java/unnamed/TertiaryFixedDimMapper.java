/*
 * Function that returns the tertiaryFixedDim DynamicColor from the MaterialDynamicColors it holds.
 * The result depends only on that held object, not on the DynamicScheme passed in.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class TertiaryFixedDimMapper implements Function {
    public final MaterialDynamicColors colors;

    public TertiaryFixedDimMapper(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        MaterialDynamicColors materialDynamicColors = this.colors;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        return materialDynamicColors.tertiaryFixedDim();
    }
}
