/*
 * Serves as one of two composable lambdas, picked by kind. Kind 0 returns Unit at once. Any other
 * kind casts its arguments to a Composer and an int and draws a thank-you screen preview. The
 * preview builds window info, remembers two callbacks across recompositions, and passes them with
 * fixed sample values to thankYouScreen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.common.WindowInfoKt;
import com.valbelio.itvplayer.registration.signup.thankyou.ThankYouScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewContentProvider implements Function2<Object, Object, Object> {
    public final int kind;

    public PreviewContentProvider(int i) {
        this.kind = i;
    }

    // Two composable lambdas share this class; kind picks the body
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // The recommendation tile lambda draws nothing
                return Unit.INSTANCE;
            default:
                // The casts assume a Composer and an Integer; other argument types throw
                // ClassCastException.
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of i are exactly 2 (for example i = 6, since 6 & 3 = 2) and the
        // composer reports it can skip, the body is skipped to the group end; i = 7 gives 3 and
        // always draws.
        if (((i & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-484208425, i, -1, "com.valbelio.itvplayer.registration.signup.thankyou.ComposableSingletons$ThankYouScreenKt.lambda$-484208425.<anonymous> (ThankYouScreen.kt:231)");
            }
            Modifier.Companion companion = Modifier.Companion;
            WindowInfo rememberWindowInfo = WindowInfoKt.rememberWindowInfo(composer, 0);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The remembered slot is empty only on the first composition, so the callback is
            // created once and the same instance is reused afterwards.
            if (rememberedValue == empty) {
                rememberedValue = new SingletonSupplier3(5);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            // A second remembered slot holds the other callback; the two reads must keep this
            // order to line up with their slots on later compositions.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new IndexedCallback(3);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Preview values are fixed: a plain modifier, false for the boolean flag and a sample
            // name string.
            ThankYouScreenKt.thankYouScreen(companion, rememberWindowInfo, false, "Mary", function0, (Function0) rememberedValue2, composer, (WindowInfo.$stable << 3) | 0x36d86);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
