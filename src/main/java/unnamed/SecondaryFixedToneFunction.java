/*
 * Ignores the scheme and returns a new ToneDeltaPair that pairs secondaryFixed with
 * secondaryFixedDim from the captured MaterialDynamicColors, using delta 10.0, polarity LIGHTER
 * and a final flag of true.
 */
package unnamed;

import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;
import com.google.android.material.color.utilities.TonePolarity;

import java.util.function.Function;

public final class SecondaryFixedToneFunction implements Function {
  public final MaterialDynamicColors colors;

  public SecondaryFixedToneFunction(MaterialDynamicColors materialDynamicColors) {
    this.colors = materialDynamicColors;
  }

  @Override
  public final Object apply(Object scheme) {
    return new ToneDeltaPair(this.colors.secondaryFixed(), this.colors.secondaryFixedDim(), 10.0, TonePolarity.LIGHTER, true);
  }
}
