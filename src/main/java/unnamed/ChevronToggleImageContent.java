/*
 * Re-runs the ChevronToggleImage composable with the modifier, open state, content description and
 * flag words captured at construction, in the Function2 form that takes a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.ChevronToggleImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChevronToggleImageContent implements Function2 {

  public ChevronToggleImageContent(int changed, int defaultFlags, Modifier modifier, String contentDescription, boolean isOpen) {
    this.modifier = modifier;
    this.isOpen = isOpen;
    this.contentDescription = contentDescription;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    Composer composer = (Composer)obj;
    ((Integer)obj1).intValue();
    // The Integer argument is ignored. changed gets bit 0 set before updateChangedFlags (for
    // example, 4 becomes 5), while defaultFlags passes through unchanged.
    ChevronToggleImageKt.ChevronToggleImage(this.modifier, this.isOpen, this.contentDescription, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
    return(Unit.INSTANCE);
  }

  public final Modifier modifier;
  public final boolean isOpen;
  public final String contentDescription;
  public final int changed;
  public final int defaultFlags;
}
