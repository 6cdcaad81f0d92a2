/*
 * Compose content lambda for the edit-name screen. On each composition it lays out
 * ProfileTextFieldColumn with the captured weights. It also passes an inner composable lambda that
 * carries the other eleven captures: the window info, the modifier, the callbacks, the focus and
 * bring-into-view helpers, and the coroutine scope. It reads the changed bits so it can skip work
 * when nothing changed, and it wraps the body in trace markers while tracing is on.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.ProfileBackgroundKt;
import com.valbelio.itvplayer.ui.profile.TextEntryScreenWeights;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class EditNameContentLambda implements Function2 {
    /**
     * Only this capture goes straight to the column. Every other field is forwarded to the inner
     * lambda.
     */
    public final TextEntryScreenWeights $weights;
    public final WindowInfo $windowInfo;
    public final Modifier $modifier;
    public final Function0 $onCancel;
    public final FocusRequester $focusRequester;
    public final Function0 $onSave;
    public final Function1 $onNameChanged;
    public final CoroutineScope $scope;
    public final BringIntoViewRequester $bringIntoViewRequester;
    public final FocusManager $focusManager;
    public final Function1 $onTextChanged;
    public final Function0 $onImeAction;

    public EditNameContentLambda(TextEntryScreenWeights textEntryScreenWeights, WindowInfo windowInfo, Modifier modifier, Function0 function0, FocusRequester focusRequester, Function0 function02, Function1 function1, CoroutineScope coroutineScope, BringIntoViewRequester bringIntoViewRequester, FocusManager focusManager, Function1 function12, Function0 function03) {
        this.$weights = textEntryScreenWeights;
        this.$windowInfo = windowInfo;
        this.$modifier = modifier;
        this.$onCancel = function0;
        this.$focusRequester = focusRequester;
        this.$onSave = function02;
        this.$onNameChanged = function1;
        this.$scope = coroutineScope;
        this.$bringIntoViewRequester = bringIntoViewRequester;
        this.$focusManager = focusManager;
        this.$onTextChanged = function12;
        this.$onImeAction = function03;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body is skipped only when the low two bits of the changed value equal 2 and the
        // composer allows skipping. For example, 6 (binary 110) masks to 2 and can skip, while 5
        // masks to 1 and always composes.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The start and end trace calls must pair up. traceEventEnd below runs under the
                // same isTraceInProgress check.
                ComposerKt.traceEventStart(167387810, intValue, -1, "com.valbelio.itvplayer.ui.profile.edit.name.EditNameContent.<anonymous> (EditNameScreen.kt:117)");
            }
            // The inner lambda is remembered under a fixed key, so the same instance is reused
            // across recompositions and gets the current captures each time.
            ProfileBackgroundKt.ProfileTextFieldColumn(this.$weights, (Function3) ComposableLambdaKt.rememberComposableLambda(-2122785318, true, new EditNameContent(this.$windowInfo, this.$modifier, this.$onCancel, this.$focusRequester, this.$onSave, this.$onNameChanged, this.$scope, this.$bringIntoViewRequester, this.$focusManager, this.$onTextChanged, this.$onImeAction), composer, 54), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the content composed earlier in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
