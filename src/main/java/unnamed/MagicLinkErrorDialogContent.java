/*
 * Column-scoped composable body for the magic-link error dialog. It builds two callbacks bound to
 * the captured view model and remembers them in composition slots so they last across
 * recompositions. It then renders MagicLinkErrorContent with the window info and those callbacks.
 * Composition is skipped when the changed bits show nothing new and the composer allows skipping.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.registration.signin.error.MagicLinkErrorContentKt;
import com.valbelio.itvplayer.registration.signin.error.MagicLinkErrorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MagicLinkErrorDialogContent implements Function3 {
    public final WindowInfo $windowInfo;
    public final MagicLinkErrorViewModel $viewModel;

    public MagicLinkErrorDialogContent(WindowInfo windowInfo, MagicLinkErrorViewModel magicLinkErrorViewModel) {
        this.$windowInfo = windowInfo;
        this.$viewModel = magicLinkErrorViewModel;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // getClass only null-checks the column scope. The body does not use the scope otherwise.
        columnScope.getClass();
        // Mask 17 keeps bits 0 and 4. Only a result of 16 together with a skipping composer skips
        // the body. For example, 16 or 48 can skip, while 17 or 0 always compose.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1154285693, intValue, -1, "com.valbelio.itvplayer.registration.signin.error.MagicLinkErrorDialog.<anonymous> (MagicLinkErrorDialog.kt:32)");
            }
            MagicLinkErrorViewModel magicLinkErrorViewModel = this.$viewModel;
            boolean changedInstance = composer.changedInstance(magicLinkErrorViewModel);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // A new callback is created only when the view model instance changed or the slot is
            // still empty. Otherwise the remembered one is reused, so the content gets a stable
            // lambda.
            if (changedInstance || rememberedValue == companion.getEmpty()) {
                rememberedValue = new ViewModelActionCallback(magicLinkErrorViewModel, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            boolean changedInstance2 = composer.changedInstance(magicLinkErrorViewModel);
            // Each rememberedValue call reads the next slot in order, so the two remember blocks
            // must keep this sequence between compositions.
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new ViewModelCallback(magicLinkErrorViewModel, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            int i = WindowInfo.$stable;
            MagicLinkErrorContentKt.MagicLinkErrorContent(this.$windowInfo, function0, function02, composer, i);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
