/*
 * Composable lambda that draws PlayerMessageDialog with the captured state, dismiss callback and
 * change flags whenever Compose invokes it with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.message.state.MessageState;
import com.valbelio.itv.core.player.message.ui.PlayerMessageDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerMessageDialogContent implements Function2 {
   public final MessageState state;
   public final Function1 onDismiss;
   public final int changedFlags;

   public PlayerMessageDialogContent(MessageState state, Function1 onDismiss, int changedFlags) {
      this.state = state;
      this.onDismiss = onDismiss;
      this.changedFlags = changedFlags;
   }

   /**
    * The changed argument from Compose is only unboxed and ignored, so the flags always come from
    * those captured at construction.
    */
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The captured flags, with bit 1 set, go through updateChangedFlags and become the dialog's
      // changed flags.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      PlayerMessageDialogKt.PlayerMessageDialog(this.state, this.onDismiss, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
