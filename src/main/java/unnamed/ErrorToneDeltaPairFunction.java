/*
 * Builds a tone constraint that links a Material dynamic scheme's error container color to its
 * error color.
 */
package unnamed;

import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;
import com.google.android.material.color.utilities.TonePolarity;

import java.util.function.Function;

public final class ErrorToneDeltaPairFunction implements Function {
    public final /* synthetic */ MaterialDynamicColors materialColors;

    public /* synthetic */ ErrorToneDeltaPairFunction(MaterialDynamicColors materialColors) {
        this.materialColors = materialColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        MaterialDynamicColors materialDynamicColors = this.materialColors;
        // Ignores its argument and returns a new pair on each call: errorContainer against error,
        // a delta of 15, NEARER polarity and false as the last flag.
        return new ToneDeltaPair(materialDynamicColors.errorContainer(), materialDynamicColors.error(), 15.0d, TonePolarity.NEARER, false);
    }
}
