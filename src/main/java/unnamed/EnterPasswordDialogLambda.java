/*
 * Restarts the password dialog's event handling when Compose recomposes its scope. The constructor
 * captures the window info, the event, the view model, the three callbacks and the changed flags.
 * Each invoke passes them unchanged, with the supplied Composer, to
 * EnterPasswordDialogKt.HandleEvents.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.password.EnterPasswordDialogKt;
import com.valbelio.itvplayer.ui.profile.password.EnterPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EnterPasswordDialogLambda
   implements Function2 {
   public final WindowInfo windowInfo;
   public final EnterPasswordViewModel.EnterPasswordEvent event;
   public final EnterPasswordViewModel viewModel;
   public final Function0 onDismissRequest;
   public final Function0 onPasswordEntered;
   public final Function0 onForgotPassword;
   /**
    * Changed-flags bitmask from the original call, reused on every restart.
    */
   public final int changed;

   public EnterPasswordDialogLambda(WindowInfo windowInfo, EnterPasswordViewModel.EnterPasswordEvent event, EnterPasswordViewModel viewModel, Function0 onDismissRequest, Function0 onPasswordEntered, Function0 onForgotPassword, int changed) {
      this.windowInfo = windowInfo;
      this.event = event;
      this.viewModel = viewModel;
      this.onDismissRequest = onDismissRequest;
      this.onPasswordEntered = onPasswordEntered;
      this.onForgotPassword = onForgotPassword;
      this.changed = changed;
   }

   /**
    * Generic Function2 entry point: it casts the first argument to Composer and unboxes the second
    * as an int, throwing ClassCastException for other types, and returns Unit.
    */
   @Override
   public final Object invoke(Object param1, Object param2) {
      invoke((Composer)param1, ((Number)param2).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int flags) {
      WindowInfo windowInfo;
      EnterPasswordViewModel.EnterPasswordEvent event;
      EnterPasswordViewModel viewModel;
      Function0 onDismissRequest;
      Function0 onPasswordEntered;
      Function0 onForgotPassword;
      int changed;
      windowInfo = this.windowInfo;
      event = this.event;
      viewModel = this.viewModel;
      onDismissRequest = this.onDismissRequest;
      onPasswordEntered = this.onPasswordEntered;
      onForgotPassword = this.onForgotPassword;
      changed = this.changed;
      // Bit 0 is set on the captured flags before updateChangedFlags normalises them, so the
      // restarted call is marked as forced rather than reusing stale skip information.
      changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      EnterPasswordDialogKt.HandleEvents(windowInfo, event, viewModel, onDismissRequest, onPasswordEntered, onForgotPassword, composer, changed);
   }
}
