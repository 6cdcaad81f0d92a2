/*
 * Two-argument Compose function that calls GenericDialogFragment.messageDialogAnnotated again with
 * the dismissable flag, message and flags it captured, using the composer it is called with, and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import com.valbelio.itvplayer.ui.dialogs.genericdialog.GenericDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GenericDialogContent2 implements Function2 {
   public final GenericDialogFragment dialog;
   public final boolean dismissable;
   public final AnnotatedString message;
   public final int flags;
   public GenericDialogContent2(GenericDialogFragment dialog, boolean dismissable, AnnotatedString message, int flags) {
      this.dialog = dialog;
      this.dismissable = dismissable;
      this.message = message;
      this.flags = flags;
   }
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      GenericDialogFragment.Companion companion = GenericDialogFragment.Companion;
      // Bit 1 is OR'ed into the captured flags before updateChangedFlags adjusts them; for
      // example, captured flags 0 reach that call as 1, and captured 4 as 5.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      this.dialog.messageDialogAnnotated(this.dismissable, this.message, composer, changed);
      return Unit.INSTANCE;
   }
}
