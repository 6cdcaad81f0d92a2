/*
 * Composable restart lambda that calls SetPinAdvisory again with the three flags and three
 * callbacks captured at construction. invoke takes the Composer as its first argument and ignores
 * the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.profile.pin.create.CreatePinDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreatePinDialogContent implements Function2 {
  public final Function0 $onDismiss;

  public final Function0 $onForgot;

  public final boolean $showLoading;

  public final boolean $showError;

  public final int $$changed;

  public final boolean $isEnabled;

  public final Function0 $onConfirm;

  @Override
  public final Object invoke(Object object, Object object2) {
    Composer composer = (Composer) object;
    // Sets bit 0 of the captured change flags, then normalises them through updateChangedFlags
    // before passing them on.
    int n2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    CreatePinDialogKt.SetPinAdvisory(this.$showLoading, this.$showError, this.$isEnabled, this.$onConfirm, this.$onDismiss, this.$onForgot, composer, n2);
    return Unit.INSTANCE;
  }

  /**
   * The three booleans and three Function0 callbacks share types, so swapping arguments compiles
   * silently. The order must match the SetPinAdvisory call.
   */
  public CreatePinDialogContent(boolean bl2, boolean bl3, boolean bl4, Function0 function0, Function0 function02, Function0 function03, int n2) {
    this.$showLoading = bl2;
    this.$showError = bl3;
    this.$isEnabled = bl4;
    this.$onConfirm = function0;
    this.$onDismiss = function02;
    this.$onForgot = function03;
    this.$$changed = n2;
  }
}
