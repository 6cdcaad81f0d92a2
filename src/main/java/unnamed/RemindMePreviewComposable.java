/*
 * Preview composable for the remind-me notifications dialog. It skips all work when Compose
 * reports no change. Otherwise it reads the window info, remembers two callbacks across
 * recompositions, and shows the dialog with them, wrapping the body in trace events when tracing
 * is on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.common.WindowInfoKt;
import com.valbelio.itvplayer.core.ui.messagedialog.custom.ComposableSingletons$RemindMeNotificationsDialogKt;
import com.valbelio.itvplayer.core.ui.messagedialog.custom.RemindMeNotificationsDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RemindMePreviewComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposableSingletons$RemindMeNotificationsDialogKt composableSingletons$RemindMeNotificationsDialogKt = ComposableSingletons$RemindMeNotificationsDialogKt.INSTANCE;
        // The low two bits of the changed int equal 2 only when nothing changed. Combined with a
        // skipping composer, this lets the whole group be skipped without recomputing anything.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are guarded by the same check, so they are emitted as a pair or
            // not at all.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(477963850, intValue, -1, "com.valbelio.itvplayer.core.ui.messagedialog.custom.ComposableSingletons$RemindMeNotificationsDialogKt.lambda$477963850.<anonymous> (RemindMeNotificationsDialog.kt:167)");
            }
            WindowInfo rememberWindowInfo = WindowInfoKt.rememberWindowInfo(composer, 0);
            // Remembered values are read by slot position in call order. This first read gets the
            // first callback, and the Empty check creates and stores it only on first composition.
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new SecondaryProviderFunction(2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            // The second remembered slot holds the other callback. The two reads must stay in this
            // order, or each would get the other's stored object.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new ServiceProviderSupplier(2);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Both remembered callbacks are passed as Function0; null fills the two other
            // parameters.
            RemindMeNotificationsDialogKt.RemindMeNotificationsDialog(rememberWindowInfo, null, function0, (Function0) rememberedValue2, null, composer, 3456, 18);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
