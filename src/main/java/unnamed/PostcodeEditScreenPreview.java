/*
 * Preview composable for the postcode edit screen: it builds a window info, a default input-field
 * state, a content lambda and five callbacks, then calls PostcodeEditScreen with them. The
 * callbacks are remembered without keys, so each is created on the first composition and reused
 * afterwards.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itv.feature.postcode.ComposableSingletons$PostcodeEditScreenKt;
import com.valbelio.itv.feature.postcode.ComposableSingletons$PostcodeEditScreenKt$lambda$1648572669$1$1;
import com.valbelio.itv.feature.postcode.PostcodeEditScreenKt;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.common.WindowInfoKt;
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PostcodeEditScreenPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // reading INSTANCE makes sure the singleton holder is initialised
        ComposableSingletons$PostcodeEditScreenKt composableSingletons = ComposableSingletons$PostcodeEditScreenKt.INSTANCE;
        // Low bits equal to 2 mean nothing changed; with skipping allowed, the previous preview
        // output is kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1648572669, intValue, -1, "com.valbelio.itv.feature.postcode.ComposableSingletons$PostcodeEditScreenKt.lambda$1648572669.<anonymous> (PostcodeEditScreen.kt:325)");
            }
            WindowInfo rememberWindowInfo = WindowInfoKt.rememberWindowInfo(composer, 0);
            InputFieldState.Default defaultInputState = InputFieldState.Default.INSTANCE;
            // The content lambda is not remembered, so a new instance is created on each
            // composition that is not skipped.
            ComposableSingletons$PostcodeEditScreenKt$lambda$1648572669$1$1 content = new ComposableSingletons$PostcodeEditScreenKt$lambda$1648572669$1$1();
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Only the empty check decides creation; with no key, the same instance stays in this
            // slot for the life of the composition.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new SingletonProvider(3);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            // Each rememberedValue call reads the next slot, so these five blocks must keep their
            // order, or a stored object could be read by the wrong block and fail its cast.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new PostcodePreviewCallback();
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function1 = (Function1) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new BrazeDefaultsSupplier2(2);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function02 = (Function0) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == companion.getEmpty()) {
                rememberedValue4 = new MixedLambda2(3);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 function12 = (Function1) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == companion.getEmpty()) {
                rememberedValue5 = new SingletonAccessFunction(1);
                composer.updateRememberedValue(rememberedValue5);
            }
            // The flag word ORs fixed bits with WindowInfo stability shifted by 3 for the second
            // argument and InputFieldState.Default stability shifted by 15 for the sixth; the
            // first argument is null and the two booleans before the composer are false.
            PostcodeEditScreenKt.PostcodeEditScreen(null, rememberWindowInfo, function0, function1, content, defaultInputState, function02, function12, (Function1) rememberedValue5, false, false, composer, (WindowInfo.$stable << 3) | 0x36d80d80 | (InputFieldState.Default.$stable << 15), 6, 1);
            // Ends the trace section opened above, under the same check so the pair stays
            // balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
