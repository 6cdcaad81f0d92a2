/*
 * Bundles two unrelated two-argument functions behind one Function2, chosen by the kind given at
 * construction. Kind 0 is a composable body that renders the postcode entry screen with fixed
 * inputs and remembered callback objects. Any other kind looks up a serializer for a class and its
 * type-argument serializers, then returns its nullable form or null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.common.WindowInfoKt;
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState;
import com.valbelio.itvplayer.registration.signup.common.SignUpHeaderProgress;
import com.valbelio.itvplayer.registration.signup.enterpostcode.ComposableSingletons$EnterPostcodeScreenKt;
import com.valbelio.itvplayer.registration.signup.enterpostcode.ComposableSingletons$EnterPostcodeScreenKt$1;
import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.SerializerCache;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

public final class PostcodeScreenOrSerializerLambda implements Function2 {
    // Selects which of the bundled functions this instance performs.
    public final int kind;

    public PostcodeScreenOrSerializerLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        // Kind 0 expects a Composer and a Number of changed flags; every other kind expects a
        // KClass and a List of serializers, and a mismatched pair fails with ClassCastException.
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposableSingletons$EnterPostcodeScreenKt composableSingletons$EnterPostcodeScreenKt = ComposableSingletons$EnterPostcodeScreenKt.INSTANCE;
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // reports skipping. For example, flags 6 give 6 & 3 = 2, so a skipping composer
                // jumps to the group end, while flags 1 give 1 and always run the body.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Trace start and end are guarded by the same check, so events are emitted
                    // only while a trace is in progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1617406675, intValue, -1, "com.valbelio.itvplayer.registration.signup.enterpostcode.ComposableSingletons$EnterPostcodeScreenKt.lambda$-1617406675.<anonymous> (EnterPostcodeScreen.kt:448)");
                    }
                    // The header progress is built from the fixed values 4 and 5 each time the
                    // body runs.
                    SignUpHeaderProgress signUpHeaderProgress = new SignUpHeaderProgress(4, 5);
                    WindowInfo rememberWindowInfo = WindowInfoKt.rememberWindowInfo(composer, 0);
                    ComposableSingletons$EnterPostcodeScreenKt$1 composableSingletons$EnterPostcodeScreenKt$1 = new ComposableSingletons$EnterPostcodeScreenKt$1();
                    InputFieldState.Default validState = InputFieldState.Default.INSTANCE;
                    // Each callback is cached in the composition. On the first composition
                    // rememberedValue returns the Empty marker, so a new object is created and
                    // stored. Later recompositions read the same objects back in the same order,
                    // so these six remember blocks must not be reordered or made conditional.
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new DefaultClickAction(3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onBackClick = (Function0) rememberedValue;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == companion.getEmpty()) {
                        rememberedValue2 = new SdkInitializerFactory(3);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onCloseClick = (Function0) rememberedValue2;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == companion.getEmpty()) {
                        rememberedValue3 = new ComposableSingletonsLambda(0);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function1 onPostCodeInput = (Function1) rememberedValue3;
                    Object rememberedValue4 = composer.rememberedValue();
                    if (rememberedValue4 == companion.getEmpty()) {
                        rememberedValue4 = new RailKeysLambda(2);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function0 onTryAgainClick = (Function0) rememberedValue4;
                    Object rememberedValue5 = composer.rememberedValue();
                    if (rememberedValue5 == companion.getEmpty()) {
                        rememberedValue5 = new SemanticsActionHandler(1);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Function1 onNavigationFocusChanged = (Function1) rememberedValue5;
                    Object rememberedValue6 = composer.rememberedValue();
                    if (rememberedValue6 == companion.getEmpty()) {
                        rememberedValue6 = new UiCallbackAdapter(0);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    // The call passes null first, two false flags and an empty string. The three
                    // trailing integers are packed flag arguments, partly built from the stability
                    // bits of WindowInfo and InputFieldState, and must stay consistent with
                    // EnterPostcodeScreen's parameter order.
                    EnterPostcodeScreenKt.EnterPostcodeScreen(null, rememberWindowInfo, onBackClick, onCloseClick, onPostCodeInput, signUpHeaderProgress, composableSingletons$EnterPostcodeScreenKt$1, validState, onTryAgainClick, onNavigationFocusChanged, (Function1) rememberedValue6, false, false, "", composer, WindowInfo.$stable << 3 | 0x36006d80 | InputFieldState.Default.$stable << 21, 3510, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                KClass<Object> kClass = (KClass) obj;
                List serializers = (List) obj2;
                SerializerCache<? extends Object> serializerCache = SerializersCacheKt.a;
                // Serializers for the type arguments are looked up with an empty SerializersModule
                // and then combined with the class by parametrizedSerializerOrNull;
                // ActionSupplier3 wraps the original list for that call.
                List<KSerializer<Object>> serializersForParameters = SerializersKt.serializersForParameters(SerializersModuleBuildersKt.EmptySerializersModule(), serializers, true);
                KSerializer parametrizedSerializerOrNull = SerializersKt.parametrizedSerializerOrNull(kClass, serializersForParameters, new ActionSupplier3(serializers, 3));
                // A null result means no serializer was found for the class with these arguments
                // and is returned as is; otherwise getNullable wraps the serializer so it also
                // accepts null values.
                if (parametrizedSerializerOrNull != null) {
                    return BuiltinSerializersKt.getNullable(parametrizedSerializerOrNull);
                }
                return null;
        }
    }
}
