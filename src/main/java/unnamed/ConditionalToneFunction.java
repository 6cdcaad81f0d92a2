/*
 * Tone rule for a dynamic colour scheme: 30.0 when MaterialDynamicColors.b is true for the scheme,
 * otherwise 80.0, boxed for Function.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ConditionalToneFunction implements Function {
    public final Object apply(Object obj) {
        return MaterialDynamicColors.b((DynamicScheme) obj) ? Double.valueOf(30.0d) : Double.valueOf(80.0d);
    }
}
