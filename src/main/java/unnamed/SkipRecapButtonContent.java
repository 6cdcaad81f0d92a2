/*
 * Re-runs the SkipRecapButton composable with a visibility flag, a click callback and a changed
 * word fixed at construction, taking a Composer and an ignored Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.controls.ui.PlayerButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SkipRecapButtonContent implements Function2 {

  public SkipRecapButtonContent(boolean isVisible, int changed, Function0 onClick) {
    this.isVisible = isVisible;
    this.onClick = onClick;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    Composer composer = (Composer)obj;
    ((Integer)obj1).intValue();
    // The callback is passed as a reference, not called here; changed gets bit 0 set first, so 8
    // becomes 9.
    PlayerButtonsKt.SkipRecapButton(this.isVisible, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    return(Unit.INSTANCE);
  }

  public final boolean isVisible;
  public final Function0 onClick;
  public final int changed;
}
