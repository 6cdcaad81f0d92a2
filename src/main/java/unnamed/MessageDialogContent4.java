/*
 * Compose lambda over a ColumnScope that renders the captured AnnotatedString through
 * MessageDialogKt's DialogAnnotatedText, passing null as its first argument and zero flags. It
 * skips its body when the changed flags and composer allow, and emits trace start and end events
 * only while a trace is in progress.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.AnnotatedString;

import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MessageDialogContent4 implements Function3 {
   public final AnnotatedString message;
   public MessageDialogContent4(AnnotatedString message) {
      this.message = message;
   }
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ColumnScope scope = (ColumnScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int value = ((Integer)changedArg).intValue();
      // getClass serves only as a null check on the scope, which is otherwise not read.
      scope.getClass();
      // Mask 17 keeps two bits, and skipping happens only when they read exactly 16 and
      // getSkipping is true; value 48 qualifies, value 1 does not.
      if ((value & 17) == 16) {
         if (composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
         }
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1344592263, value, -1, "com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog.<anonymous> (MessageDialog.kt:204)");
      }

      // The same captured message is passed on every composition, so a different text needs a new
      // instance of this lambda.
      MessageDialogKt.access$DialogAnnotatedText(null, this.message, composer, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return Unit.INSTANCE;
   }
}
