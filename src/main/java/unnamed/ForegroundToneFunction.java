/*
 * Turns a dynamic scheme into a tone value. When MaterialDynamicColors.a accepts the scheme, the
 * result is a tone that contrasts at a 4.5 ratio with the primary container's tone for that
 * scheme. Otherwise it is a fixed tone chosen by variant and dark mode.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.Variant;

import java.util.function.Function;

public final class ForegroundToneFunction implements Function {
    public final MaterialDynamicColors colors;

    public ForegroundToneFunction(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        if (MaterialDynamicColors.a(dynamicScheme)) {
            return Double.valueOf(DynamicColor.foregroundTone(this.colors.primaryContainer().tone.apply(dynamicScheme).doubleValue(), 4.5d));
        }
        // Monochrome schemes use the extremes, 0 when dark and 100 when light. Every other variant
        // uses 90 when dark and 10 when light.
        if (dynamicScheme.variant == Variant.MONOCHROME) {
            return dynamicScheme.isDark ? Double.valueOf(0.0d) : Double.valueOf(100.0d);
        }
        return dynamicScheme.isDark ? Double.valueOf(90.0d) : Double.valueOf(10.0d);
    }
}
