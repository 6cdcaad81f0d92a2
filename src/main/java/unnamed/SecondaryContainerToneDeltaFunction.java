/*
 * Function that, for any DynamicScheme, pairs secondaryContainer with secondary in a tone delta
 * pair using a delta of 15, NEARER polarity and a false last flag. It matches the primary
 * container function in every setting except the two colors, and it never reads the scheme.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;
import com.google.android.material.color.utilities.TonePolarity;

import java.util.function.Function;

public final class SecondaryContainerToneDeltaFunction implements Function {
    public final MaterialDynamicColors colors;

    public SecondaryContainerToneDeltaFunction(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        return new ToneDeltaPair(this.colors.secondaryContainer(), this.colors.secondary(), 15.0d, TonePolarity.NEARER, false);
    }
}
