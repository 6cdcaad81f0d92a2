/*
 * Function that returns the secondaryFixedDim dynamic color from the captured
 * MaterialDynamicColors. The scheme argument is cast, which throws if it is not a DynamicScheme,
 * but it is otherwise unused, so the result does not depend on which scheme is passed.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SecondaryFixedDimMapper implements Function {
    public final MaterialDynamicColors colors;

    public SecondaryFixedDimMapper(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object object) {
        DynamicScheme dynamicScheme = (DynamicScheme) object;
        return this.colors.secondaryFixedDim();
    }
}
