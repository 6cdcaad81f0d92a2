/*
 * Composable lambdas sharing one class, chosen by the type code. Code 0 draws the delete-profile
 * dialog body in a ColumnScope: a title, padded body text and a button row wired to the two stored
 * callbacks. Any other code acts as a Modifier factory that resolves an ImpressionState from the
 * composition and returns the modifier with impression tracking attached. Both paths follow
 * Compose's call pattern, so each group opened on the composer must be closed in matching order.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.theme.SpacingKt;
import com.valbelio.itvplayer.core.ui.tracking.ImpressionExtensionKt;
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState;
import com.valbelio.itvplayer.ui.profile.pin.create.CreatePinDialogKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final  class ComposeContentFunction implements Function3 {
    public final   Function function;
    public final   Object value;
    /**
     * 0 selects the dialog body and any other value the impression modifier.
     */
    public final   int type;

    public ComposeContentFunction(int what, Object what2, Function what3) {
        this.type = what;
        this.value = what2;
        this.function = what3;
    }

    @Override
    public final  Object invoke(Object receiver, Object composerObject, Object changedObject) {
        switch (this.type) {
            case 0: {
                // In this mode value holds the confirm action and function holds the cancel
                // action.
                Function0 deleteProfile = (Function0) this.value;
                Function0 cancel = (Function0) this.function;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // Throws NullPointerException when the receiver is null.
                columnScope.getClass();
                // When the masked change flags equal 16 and the composer allows skipping, the
                // previously composed content is kept and nothing below runs.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(717628127, changed, -1, "com.valbelio.itvplayer.ui.profile.edit.deleteprofile.DeleteProfileContent.<anonymous> (DeleteProfileScreen.kt:87)");
                    }
                    CreatePinDialogKt.DialogTitle(com.valbelio.itvplayer.ui.R.string.profile_delete_title, null, null, composer, 0, 6);
                    CreatePinDialogKt.DialogText(PaddingKt.padding_VpY3zN4(Modifier.Companion, SpacingKt.getSpacing_01(), SpacingKt.getSpacing_06()), com.valbelio.itvplayer.ui.R.string.profile_delete_body, null, composer, 0, 4);
                    // The profile_delete button gets deleteProfile and the cancel button gets
                    // cancel, in that argument order.
                    CreatePinDialogKt.DialogButtons(com.valbelio.itvplayer.ui.R.string.profile_delete, com.valbelio.itvplayer.ui.R.string.button_label_cancel, deleteProfile, cancel, composer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // In this mode value is the impression info passed through, and function is the
                // callback run on impression.
                Object impressionInfo = this.value;
                Function1 onImpression = (Function1) this.function;
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ProvidableCompositionLocal<ImpressionState> localImpressionState = ImpressionExtensionKt.LocalImpressionState;
                modifier.getClass();
                // This group is closed at the very end, after the trace ends, so it wraps the
                // whole modifier body.
                composer.startReplaceGroup(1051478740);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1051478740, changed, -1, "com.valbelio.itvplayer.core.ui.tracking.impression.<anonymous> (ImpressionExtension.kt:34)");
                }
                // An ImpressionState provided by an enclosing composable is used first; without
                // one, a state is remembered locally.
                ImpressionState state = (ImpressionState) composer.consume(localImpressionState);
                if (state == null) {
                    // The two branches use different group keys, so the locally remembered state
                    // gets its own slot. That slot is not mixed up with the provided case when the
                    // composition value appears or disappears.
                    composer.startReplaceGroup(1406749497);
                    state = ImpressionExtensionKt.rememberImpressionState(composer, 0);
                } else {
                    composer.startReplaceGroup(1153756681);
                }
                // Closes whichever branch group was opened just above.
                composer.endReplaceGroup();
                Modifier impression = ImpressionExtensionKt.impression(modifier, impressionInfo, state, onImpression);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return impression;
            }
        }
    }
}
