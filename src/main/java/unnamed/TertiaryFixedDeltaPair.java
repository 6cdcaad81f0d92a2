/*
 * Produces the tone constraint linking tertiaryFixed and tertiaryFixedDim: a delta of 10.0,
 * polarity LIGHTER and stayTogether set to true. The pair is built from the held
 * MaterialDynamicColors alone, whatever scheme is passed in.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;
import com.google.android.material.color.utilities.TonePolarity;

import java.util.function.Function;

public final class TertiaryFixedDeltaPair implements Function {
    public final MaterialDynamicColors colors;

    public TertiaryFixedDeltaPair(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        MaterialDynamicColors materialDynamicColors = this.colors;
        return new ToneDeltaPair(materialDynamicColors.tertiaryFixed(), materialDynamicColors.tertiaryFixedDim(), 10.0d, TonePolarity.LIGHTER, true);
    }
}
