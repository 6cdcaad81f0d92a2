/*
 * Compose lambda that draws StreamExpiredErrorDialog with three callbacks, each created once and
 * kept in the composition's remembered slots. When the low bits of the changed flags equal 2 and
 * the composer is skipping, the whole group is skipped. Otherwise it emits trace markers only
 * while tracing is on, fetches or creates each callback in turn, and calls the dialog with fixed
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.messagedialog.custom.ComposableSingletons$StreamExpiredErrorDialogKt;
import com.valbelio.itvplayer.core.ui.messagedialog.custom.StreamExpiredErrorDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StreamExpiredDialogContent implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n2 = (Integer)object2;
        object2 = ComposableSingletons$StreamExpiredErrorDialogKt.INSTANCE;
        // For example n2 = 2 while skipping jumps to the group end, but n2 = 3 or a non-skipping
        // composer draws the dialog.
        if ((n2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // traceEventStart and traceEventEnd are both guarded by isTraceInProgress inside this
            // branch, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart((int)155310248, (int)n2, (int)-1, (String)"com.valbelio.itvplayer.core.ui.messagedialog.custom.ComposableSingletons$StreamExpiredErrorDialogKt.lambda$155310248.<anonymous> (StreamExpiredErrorDialog.kt:166)");
            }
            // rememberedValue hands out slots in call order, so these three reads must keep this
            // sequence; on first composition each returns the Empty sentinel and the callback is
            // created and stored.
            object = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (object == companion.getEmpty()) {
                object = new DialogPreviewCallback(0);
                composer.updateRememberedValue(object);
            }
            Function1 function1 = (Function1)object;
            Object object3 = composer.rememberedValue();
            if (object3 == companion.getEmpty()) {
                object3 = new SwitchValueSupplier(3);
                composer.updateRememberedValue(object3);
            }
            Function0 function0 = (Function0)object3;
            Object object4 = composer.rememberedValue();
            if (object4 == companion.getEmpty()) {
                object4 = new EmailEntryAction(4);
                composer.updateRememberedValue(object4);
            }
            // The three remembered callbacks go in as Function1, Function0, Function0 after the
            // fixed null, false and true leading arguments.
            StreamExpiredErrorDialogKt.StreamExpiredErrorDialog(null, false, true, function1, function0, (Function0)object4, composer, 224688, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
