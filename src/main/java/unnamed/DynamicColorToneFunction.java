/*
 * Maps a DynamicScheme to a tone of 25.0 when MaterialDynamicColors.b returns true for it and 30.0
 * otherwise, boxed as a Double.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorToneFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object input) {
        return Double.valueOf(MaterialDynamicColors.b((DynamicScheme) input) ? 25.0d : 30.0d);
    }
}
