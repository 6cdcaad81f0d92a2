/*
 * Compose content lambda for a deactivation dialog. It draws DialogStyling with padding from two
 * spacing tokens, a flag that is true when the window is not a tablet, the landscape flag, zero Dp
 * and an inner composable lambda that wraps the captured action. The body is skipped when its
 * changed flags report no change and the composer allows skipping.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.pin.create.CreatePinDialogKt;
import com.valbelio.itvplayer.ui.profile.theme.SpacingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DeactivatedPinDialogContent implements Function2 {
    public final WindowInfo windowInfo;
    public final Function0 onAction;

    public DeactivatedPinDialogContent(WindowInfo windowInfo, Function0 function0) {
        this.windowInfo = windowInfo;
        this.onAction = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // (changed & 3) == 2 means the inputs are known unchanged; with getSkipping true, the
        // previous output is kept and nothing is redrawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing hooks fire only while a composition trace is active; start and end must stay
            // paired around the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-849758211, changed, -1, "com.valbelio.itvplayer.ui.profile.pin.delete.DeactivatedPinContent.<anonymous> (DeactivatedPinDialog.kt:53)");
            }
            // The inner lambda is remembered under a fixed key, so recompositions reuse it instead
            // of rebuilding it; onAction reaches the dialog's body only through it.
            CreatePinDialogKt.DialogStyling_hGBTI10(PaddingKt.padding_VpY3zN4(Modifier.Companion_2, SpacingKt.getPROFILE_DIALOG_SPACING(), com.valbelio.itvplayer.core.ui.theme.SpacingKt.getSpacing_07()), !this.windowInfo.isTablet(), this.windowInfo.isLandscape(), Dp.constructor_impl(0.0F), (Function3) ComposableLambdaKt.rememberComposableLambda(1596624260, true, new DeactivatedPinDialog$DeviceDeactivationAlert$1$1$1(this.onAction), composer, 54), composer, 27648, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
