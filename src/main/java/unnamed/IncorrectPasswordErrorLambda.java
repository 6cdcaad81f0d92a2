/*
 * Composable body that shows DeleteAccountScreenKt.IncorrectPasswordError with the current
 * WindowInfo and two fixed callbacks. The callbacks are a DispatchingErrorAction(4) and an
 * IntDispatchFunction0(5). Each is created on first composition and kept in the composer's
 * remembered slots, so later recompositions reuse the same instances.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.common.WindowInfoKt;
import com.valbelio.itvplayer.feature.account.ComposableSingletons$DeleteAccountScreenKt;
import com.valbelio.itvplayer.feature.account.DeleteAccountScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IncorrectPasswordErrorLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposableSingletons$DeleteAccountScreenKt composableSingletons$DeleteAccountScreenKt = ComposableSingletons$DeleteAccountScreenKt.INSTANCE;
        // When the low two bits of the flags are 2 and the composer is skipping, no input changed
        // and the call is skipped.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(176856060, intValue, -1, "com.valbelio.itvplayer.feature.account.ComposableSingletons$DeleteAccountScreenKt.lambda$176856060.<anonymous> (DeleteAccountScreen.kt:639)");
            }
            WindowInfo rememberWindowInfo = WindowInfoKt.rememberWindowInfo(composer, 0);
            // Slots are read in call order, so the error action must be remembered before the
            // second callback; swapping the two blocks would hand each stored object to the other
            // parameter on recomposition.
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new DispatchingErrorAction(4);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            Object rememberedSecond = composer.rememberedValue();
            if (rememberedSecond == companion.getEmpty()) {
                rememberedSecond = new IntDispatchFunction0(5);
                composer.updateRememberedValue(rememberedSecond);
            }
            // The flags argument ORs WindowInfo.$stable with a fixed constant, passed through as
            // given.
            DeleteAccountScreenKt.IncorrectPasswordError(rememberWindowInfo, function0, (Function0) rememberedSecond, composer, WindowInfo.$stable | 0x1b0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
