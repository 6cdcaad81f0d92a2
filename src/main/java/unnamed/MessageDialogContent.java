/*
 * Dialog body lambda that runs inside a column scope. Unless Compose can skip it, it draws the
 * stored annotated text through DialogAnnotatedText, with trace events around the call when
 * tracing is on.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.AnnotatedString;

import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDialogContent implements Function3 {
    public final AnnotatedString text;

    public MessageDialogContent(AnnotatedString annotatedString) {
        this.text = annotatedString;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope DefaultDialog = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Throws if the column-scope receiver is null.
        Intrinsics.checkNotNullParameter(DefaultDialog, "$this$DefaultDialog");
        // Skips only when bit 16 is set, bit 1 is clear and the composer allows skipping: 16 can
        // skip, while 17 or 0 always draws.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-325917673, intValue, -1, "com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog.<anonymous> (MessageDialog.kt:165)");
            }
            // Passes null as the first argument and 0 as the changed flags.
            MessageDialogKt.DialogAnnotatedText(null, this.text, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
