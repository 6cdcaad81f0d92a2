/*
 * Builds the same tone constraint for every scheme passed in: tertiary container and tertiary kept
 * 15 tone units apart, with nearer polarity and stayTogether false.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;
import com.google.android.material.color.utilities.TonePolarity;

import java.util.function.Function;

public final class ToneDeltaPairFactory implements Function {
    public final MaterialDynamicColors dynamicColors;

    public ToneDeltaPairFactory(MaterialDynamicColors materialDynamicColors) {
        this.dynamicColors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object t) {
        DynamicScheme scheme = (DynamicScheme) t;
        // A new pair is built on each call from the stored colour set; the scheme's values do not
        // change it.
        return new ToneDeltaPair(this.dynamicColors.tertiaryContainer(), this.dynamicColors.tertiary(), 15.0d, TonePolarity.NEARER, false);
    }
}
