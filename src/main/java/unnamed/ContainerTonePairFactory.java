/*
 * Maps a DynamicScheme to a ToneDeltaPair that links the secondary container color with the
 * secondary color of the captured MaterialDynamicColors. The pair uses a delta of 15.0, polarity
 * NEARER and false as the last flag.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;
import com.google.android.material.color.utilities.TonePolarity;

import java.util.function.Function;

public final /* synthetic */ class ContainerTonePairFactory implements Function {
  public final /* synthetic */ MaterialDynamicColors f$0;

  public /* synthetic */ ContainerTonePairFactory(MaterialDynamicColors materialDynamicColors) {
    this.f$0 = materialDynamicColors;
  }

  @Override // java.util.function.Function
  public final Object apply(Object obj) {
    DynamicScheme scheme = (DynamicScheme) obj;
    // A new pair is built on every apply, with the same two roles each time.
    return new ToneDeltaPair(this.f$0.secondaryContainer(), this.f$0.secondary(), 15.0d, TonePolarity.NEARER, false);
  }
}
