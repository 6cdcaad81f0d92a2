/*
 * Maps a DynamicScheme to a ToneDeltaPair that pairs tertiaryFixed with tertiaryFixedDim from the
 * held colors. The pair uses a delta of 10, polarity LIGHTER and a final flag of true. The scheme
 * is only cast, so the same two roles are paired for every scheme.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;
import com.google.android.material.color.utilities.TonePolarity;

import java.util.function.Function;

public final class TertiaryFixedDeltaFunction implements Function {

    public final MaterialDynamicColors colors;

    public TertiaryFixedDeltaFunction(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        MaterialDynamicColors materialDynamicColors = this.colors;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        return new ToneDeltaPair(materialDynamicColors.tertiaryFixed(), materialDynamicColors.tertiaryFixedDim(), 10.0d, TonePolarity.LIGHTER, true);
    }
}
