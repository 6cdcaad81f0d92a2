/*
 * Draws the body of the PIN activation dialog inside a column: a title, an explanatory text with
 * padding and a row with a confirm and a cancel button. The two button callbacks come in through
 * the constructor. Compose calls invoke with the column scope, the composer and change flags. When
 * the flags show that nothing changed and the composer is skipping, the whole group is skipped and
 * nothing is drawn again.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.theme.SpacingKt;
import com.valbelio.itvplayer.ui.profile.pin.create.CreatePinDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ActivatePinDialogContent implements Function3 {
    public final Function0 onConfirm;
    public final Function0 onCancel;

    public ActivatePinDialogContent(Function0 onConfirm, Function0 onCancel) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        // The group is skipped only when bit 0x10 is set and bit 0x01 is clear. For example,
        // changed = 16 masks to 16 and may skip, while changed = 17 masks to 17 and always draws
        // again.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are sent only while a composition trace is active, and the start here
            // must stay paired with the end below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(135810611, changed, -1,
                        "com.valbelio.itvplayer.ui.profile.pin.create.ActivatePin.<anonymous> (ActivatePinDialog.kt:100)");
            }
            CreatePinDialogKt.DialogTitle(com.valbelio.itvplayer.ui.R.string.pin_guidance_set_parental_controls_on,
                    null, null, composer, 0, 6);
            CreatePinDialogKt.DialogText(PaddingKt.padding_VpY3zN4(Modifier.Companion, SpacingKt.getSpacing_01(),
                    SpacingKt.getSpacing_06()), com.valbelio.itvplayer.ui.R.string.profile_pin_control_text, null,
                    composer, 0, 4);
            // The labels and callbacks pair up by position, so confirm goes with onConfirm and
            // cancel goes with onCancel.
            CreatePinDialogKt.DialogButtons(com.valbelio.itvplayer.ui.R.string.button_label_confirm,
                    com.valbelio.itvplayer.ui.R.string.button_label_cancel, onConfirm, onCancel, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
