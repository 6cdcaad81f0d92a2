/*
 * Function that casts its argument to DynamicScheme, failing with ClassCastException otherwise. It
 * returns secondaryFixed() from the MaterialDynamicColors given at construction and does not read
 * the scheme further.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SecondaryFixedColorMapper implements Function {
    public final MaterialDynamicColors colors;

    public SecondaryFixedColorMapper(MaterialDynamicColors colors) {
        this.colors = colors;
    }

    @Override
    public final Object apply(Object scheme) {
        DynamicScheme scheme2 = (DynamicScheme) scheme;
        return colors.secondaryFixed();
    }
}
