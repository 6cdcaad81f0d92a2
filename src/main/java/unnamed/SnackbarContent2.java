/*
 * Composable restart lambda that calls ITVXSnackbarTitle again with the icon settings, texts,
 * elevation, duration and three callbacks captured at construction. The Composer is the first
 * argument and the second is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import com.valbelio.itvplayer.core.model.snackbar.SnackbarDuration;
import com.valbelio.itvplayer.core.ui.snackbar.ITVXSnackbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SnackbarContent2 implements Function2 {
  public final Painter $icon;

  public final float val$iconPadding;

  public final SnackbarDuration $duration;

  public final Function0 $onTimeout;

  public final Function0 $onAction;

  public final float val$iconSize;

  public final String $message;

  public final float val$elevation;

  public final Function0 $onClose;

  public final int $$changed;

  public final String $actionLabel;

  @Override
  public final Object invoke(Object object, Object object2) {
    Composer composer = (Composer) object;
    // Sets bit 0 of the captured change flags, then normalises them through updateChangedFlags.
    int n2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    ITVXSnackbarKt.ITVXSnackbarTitle(this.val$iconPadding, this.$icon, this.val$iconSize, this.$message, this.$actionLabel, this.val$elevation, this.$duration, this.$onAction, this.$onClose, this.$onTimeout, composer, n2);
    return Unit.INSTANCE;
  }

  /**
   * Three floats (icon padding, icon size, elevation), two strings and three Function0 callbacks
   * share types, so a swapped argument compiles silently. The order must match ITVXSnackbarTitle.
   */
  public SnackbarContent2(float f2, Painter painter, float f3, String string, String string2, float f4, SnackbarDuration snackbarDuration, Function0 function0, Function0 function02, Function0 function03, int n2) {
    this.val$iconPadding = f2;
    this.$icon = painter;
    this.val$iconSize = f3;
    this.$message = string;
    this.$actionLabel = string2;
    this.val$elevation = f4;
    this.$duration = snackbarDuration;
    this.$onAction = function0;
    this.$onClose = function02;
    this.$onTimeout = function03;
    this.$$changed = n2;
  }
}
