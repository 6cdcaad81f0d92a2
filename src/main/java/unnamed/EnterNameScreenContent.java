/*
 * Composable restart lambda that calls HandleEvent again with the event and three callbacks
 * captured at construction. The Composer arrives as the first argument and the second argument is
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.registration.signup.entername.EnterNameScreenKt;
import com.valbelio.itvplayer.registration.signup.entername.EnterNameViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EnterNameScreenContent implements Function2 {
  public final int $$changed;

  public final Function1 $onNameChange;

  public final Function0 $onSubmit;

  public final Function0 $onCancel;

  public final EnterNameViewModel.EnterNameEvent $event;

  @Override
  public final Object invoke(Object object, Object object2) {
    Composer composer = (Composer) object;
    // Sets bit 0 of the captured change flags, then normalises them through updateChangedFlags.
    int n2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    EnterNameScreenKt.HandleEvent(this.$event, this.$onSubmit, this.$onCancel, this.$onNameChange, composer, n2);
    return Unit.INSTANCE;
  }

  /**
   * onSubmit and onCancel are both Function0, so swapping them compiles. The order must match
   * HandleEvent.
   */
  public EnterNameScreenContent(EnterNameViewModel.EnterNameEvent event, Function0 function0, Function0 function02, Function1 function1, int n2) {
    this.$event = event;
    this.$onSubmit = function0;
    this.$onCancel = function02;
    this.$onNameChange = function1;
    this.$$changed = n2;
  }
}
