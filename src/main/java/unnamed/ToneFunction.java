/*
 * Function that returns a fixed tone for a DynamicScheme, chosen by whether
 * MaterialDynamicColors.b accepts the scheme and whether the scheme is dark.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ToneFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        boolean variantMatches;
        double d;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        variantMatches = MaterialDynamicColors.b(dynamicScheme);
        boolean isDark = dynamicScheme.isDark;
        // There are four outcomes: 10 or 90 when b is true, 20 or 100 otherwise; for example, a
        // dark scheme that b rejects gets 20.
        if (variantMatches) {
            d = isDark ? 10.0 : 90.0;
        } else {
            d = isDark ? 20.0 : 100.0;
        }
        return Double.valueOf(d);
    }
}
