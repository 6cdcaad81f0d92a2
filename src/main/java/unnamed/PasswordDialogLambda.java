/*
 * A restart lambda for the password dialog's button row. It captures the modifier, the focus
 * manager, three callbacks and the changed flags. Each invoke calls
 * EnterPasswordDialogKt.ButtonRow again with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;

import com.valbelio.itvplayer.ui.profile.password.EnterPasswordDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PasswordDialogLambda implements Function2 {
  public final Modifier modifier;
  public final FocusManager focusManager;
  public final Function0 onPasswordSubmit;
  public final Function0 onDismiss;
  public final Function0 onForgotPassword;
  /**
   * These are the flags from the original call; invoke forces bit 0 on before using them.
   */
  public final int changedBits;

  public PasswordDialogLambda(Modifier modifier,
                       FocusManager focusManager,
                       Function0 onPasswordSubmit,
                       Function0 onDismiss,
                       Function0 onForgotPassword,
                       int changed) {

    this.modifier = modifier;
    this.focusManager = focusManager;
    this.onPasswordSubmit = onPasswordSubmit;
    this.onDismiss = onDismiss;
    this.onForgotPassword = onForgotPassword;
    this.changedBits = changed;
  }

  @Override
  public final Object invoke(Object composer, Object changeFlag) {
    Composer currentComposer = (Composer) composer;
    ((Integer) changeFlag).intValue();
    // For example, a changedBits of 0 gives 1 to updateChangedFlags, and its result goes to
    // ButtonRow.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
    EnterPasswordDialogKt.ButtonRow(this.modifier, this.focusManager, this.onPasswordSubmit, this.onDismiss, this.onForgotPassword, currentComposer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
