/*
 * Draws the body of a generic dialog in Compose. It renders the fragment's annotated message when
 * one is set and the plain-string message otherwise, and passes the large-dialog flag to either
 * one. It follows the Compose runtime's skip and trace protocol, so nothing is emitted when the
 * runtime allows the group to be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.AnnotatedString;

import com.valbelio.itvplayer.ui.dialogs.genericdialog.GenericDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GenericDialogContent implements Function2 {
    public final GenericDialogFragment fragment;
    public final boolean showLargeDialog;

    public GenericDialogContent(GenericDialogFragment fragment, boolean z) {
        this.fragment = fragment;
        this.showLargeDialog = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer composer, int i) {
        GenericDialogFragment.Companion companion;
        companion = GenericDialogFragment.Companion;
        // Skips only when the low two bits of i equal 2 and the composer allows skipping. For
        // example, i = 6 qualifies because 6 & 3 = 2, while i = 7 does not.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-564589444, i, -1, "com.valbelio.itvplayer.ui.dialogs.genericdialog.GenericDialogFragment.onCreateView.<anonymous>.<anonymous> (GenericDialogFragment.kt:85)");
        }
        // Each branch opens its own replace group with a distinct key. When the message switches
        // between annotated and plain, the other branch's slots are replaced rather than reused.
        if (this.fragment.spannableMessage != null) {
            composer.startReplaceGroup(-592144598);
            GenericDialogFragment genericDialogFragment = this.fragment;
            AnnotatedString annotatedString = genericDialogFragment.spannableMessage;
            // getClass on the local acts as a null check and throws if the field has become null
            // since the test above.
            annotatedString.getClass();
            genericDialogFragment.messageDialogAnnotated(this.showLargeDialog, annotatedString, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-592048095);
            this.fragment.messageDialogString(this.showLargeDialog, composer, 0);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
