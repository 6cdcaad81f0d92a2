/*
 * Builds a tone delta pair that links the primary container color to the primary color. The same
 * pair comes back whatever scheme is passed in.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;
import com.google.android.material.color.utilities.TonePolarity;

import java.util.function.Function;

public final class ContainerToneDeltaMapper implements Function {
    /**
     * Supplies both roles of the pair, so the pair always comes from this instance's colors.
     */
    public final MaterialDynamicColors colors;

    public ContainerToneDeltaMapper(MaterialDynamicColors colors) {
        this.colors = colors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object scheme) {
        // The scheme is cast but not otherwise read, so a non-DynamicScheme argument still fails
        // here with ClassCastException.
        DynamicScheme dynamicScheme = (DynamicScheme) scheme;
        MaterialDynamicColors materialDynamicColors = this.colors;
        // Pairs primaryContainer with primary at a delta of 15.0 using NEARER polarity, with the
        // final flag false.
        return new ToneDeltaPair(materialDynamicColors.primaryContainer(), materialDynamicColors.primary(), 15.0, TonePolarity.NEARER, false);
    }
}
