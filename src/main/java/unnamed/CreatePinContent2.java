/*
 * Composable content lambda for the create-PIN screen. It lays out a profile text-field column
 * sized by the captured weights and fills that column with an inner content lambda built from the
 * same captured values. It then starts an effect that runs a focus-request coroutine. All fields
 * except weights pass straight to the inner content, and pinViewModel and focusRequester also go
 * to that coroutine.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.fragment.app.FragmentActivity;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.biometric.BiometricViewModel;
import com.valbelio.itvplayer.ui.profile.ProfileBackgroundKt;
import com.valbelio.itvplayer.ui.profile.TextEntryScreenWeights;
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel;
import com.valbelio.itvplayer.ui.profile.pin.create.CreatePinScreenKt$FocusRequestSuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/* compiled from: CreatePinScreen.kt */
public final class CreatePinContent2 implements Function2 {
    public final TextEntryScreenWeights $weights;
    public final PinViewModel $pinViewModel;
    public final WindowInfo $windowInfo;
    /**
     * pinState, confirmState and errorState are Compose state holders shared with the inner
     * content, so a write to any of them triggers recomposition of the code that reads it.
     */
    public final MutableState $pinState;
    public final Function1 $onPinChanged;
    public final FocusRequester $focusRequester;
    public final CoroutineScope $coroutineScope;
    public final BringIntoViewRequester $bringIntoViewRequester;
    public final FocusManager $focusManager;
    public final FragmentActivity $activity;
    public final Function0 $onDone;
    public final BiometricViewModel $biometricViewModel;
    public final String $title;
    public final String $subtitle;
    public final Function0 $onBack;
    public final MutableState $confirmState;
    public final MutableState $errorState;

    /**
     * Arguments map to fields in declaration order. Several arguments share a type (three
     * MutableState, two Function0, two String), so swapping two of them still compiles but wires
     * the wrong value.
     */
    public CreatePinContent2(TextEntryScreenWeights textEntryScreenWeights, PinViewModel pinViewModel, WindowInfo windowInfo, MutableState mutableState, Function1 function1, FocusRequester focusRequester, CoroutineScope coroutineScope, BringIntoViewRequester bringIntoViewRequester, FocusManager focusManager, FragmentActivity fragmentActivity, Function0 function0, BiometricViewModel biometricViewModel, String str, String str2, Function0 function02, MutableState mutableState2, MutableState mutableState3) {
        this.$weights = textEntryScreenWeights;
        this.$pinViewModel = pinViewModel;
        this.$windowInfo = windowInfo;
        this.$pinState = mutableState;
        this.$onPinChanged = function1;
        this.$focusRequester = focusRequester;
        this.$coroutineScope = coroutineScope;
        this.$bringIntoViewRequester = bringIntoViewRequester;
        this.$focusManager = focusManager;
        this.$activity = fragmentActivity;
        this.$onDone = function0;
        this.$biometricViewModel = biometricViewModel;
        this.$title = str;
        this.$subtitle = str2;
        this.$onBack = function02;
        this.$confirmState = mutableState2;
        this.$errorState = mutableState3;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = (Integer) o1;
        // The body is skipped only when the low two bits of the changed flags equal 2 and the
        // composer allows skipping. For example, i = 6 gives 6 & 3 = 2, so a skipping composer
        // jumps to the group end; i = 1 gives 1, so the body runs.
        if (((i & 3) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing calls come in pairs: whenever tracing is on, this traceEventStart must
                // be matched by the traceEventEnd below.
                ComposerKt.traceEventStart(69742582, i, -1, "com.valbelio.itvplayer.ui.profile.pin.create.CreatePinScreen.<anonymous> (CreatePinScreen.kt:163)");
            }
            // The inner lambda goes through rememberComposableLambda, so the same instance is kept
            // across recompositions and is updated with the fresh captured values.
            ProfileBackgroundKt.ProfileTextFieldColumn(this.$weights, (Function3) ComposableLambdaKt.rememberComposableLambda(-1814663890, true, new CreatePinContent(this.$windowInfo, this.$pinState, this.$onPinChanged, this.$focusRequester, this.$pinViewModel, this.$coroutineScope, this.$bringIntoViewRequester, this.$focusManager, this.$activity, this.$onDone, this.$biometricViewModel, this.$title, this.$subtitle, this.$onBack, this.$confirmState, this.$errorState), composer, 54), composer, 48);
            Unit unit = Unit.INSTANCE;
            // The coroutine lambda is rebuilt only when the view model instance changes or nothing
            // is remembered yet. Otherwise the stored instance is reused.
            boolean changedInstance = composer.changedInstance(this.$pinViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CreatePinScreenKt$FocusRequestSuspendLambda(this.$pinViewModel, this.$focusRequester, null);
                composer.updateRememberedValue(rememberedValue);
            }
            // The effect is keyed on Unit, which never changes. It therefore launches once when
            // this content enters composition and is not restarted on recomposition, even if a new
            // lambda instance was stored above.
            EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the UI emitted on the previous pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
