/*
 * Serves as two composable preview bodies behind one Function2, with the integer variant choosing
 * which body invoke runs. Variant 0 lays out the date-of-birth entry screen with fixed sample
 * inputs: the current window info, a SignUpHeaderProgress of (3, 5), the default input state in
 * all three fields and twelve callbacks created once and then kept in the composition's remember
 * slots. Any other variant draws nothing beyond trace markers, and both bodies skip their work
 * when the changed bits say nothing differs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.common.WindowInfoKt;
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState;
import com.valbelio.itvplayer.registration.signup.common.SignUpHeaderProgress;
import com.valbelio.itvplayer.registration.signup.enterdob.ComposableSingletons$EnterDOBScreenKt;
import com.valbelio.itvplayer.registration.signup.enterdob.ComposableSingletons$EnterDOBScreenKt$1;
import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBScreenKt;
import com.valbelio.itvplayer.subscription.subscribe.ComposableSingletons$SubscriptionComposableFactoryTabletKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PreviewContentLambda4 implements Function2 {
    /**
     * Fixed at construction; 0 picks the date-of-birth body and any other value picks the
     * subscription body, which emits no UI.
     */
    public final int variant;

    public PreviewContentLambda4(int i) {
        this.variant = i;
    }

    /**
     * Compose calls this with the current composer and a changed mask boxed as Integer; other
     * argument types make the casts throw, and both branches return Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Reading INSTANCE initialises the singleton holder class; the local is never
                // used.
                ComposableSingletons$EnterDOBScreenKt composableSingletons$EnterDOBScreenKt = ComposableSingletons$EnterDOBScreenKt.INSTANCE;
                // The low two bits of the changed mask equal 2 when no input changed, and only
                // then, with the composer allowing it, is the body skipped. Mask 6 (binary 110)
                // has low bits 10 and can skip, while mask 3 always runs the body.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1089860135, intValue, -1, "com.valbelio.itvplayer.registration.signup.enterdob.ComposableSingletons$EnterDOBScreenKt.lambda$-1089860135.<anonymous> (EnterDOBScreen.kt:447)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    WindowInfo rememberWindowInfo = WindowInfoKt.rememberWindowInfo(composer, 0);
                    // The (3, 5) progress and the shared default state are built on every pass;
                    // only the callbacks below go through remember.
                    SignUpHeaderProgress signUpHeaderProgress = new SignUpHeaderProgress(3, 5);
                    InputFieldState.Default defaultState = InputFieldState.Default.INSTANCE;
                    // This function object is made afresh on each composition rather than
                    // remembered, unlike the twelve that follow.
                    ComposableSingletons$EnterDOBScreenKt$1 composableSingletons$EnterDOBScreenKt$1 = new ComposableSingletons$EnterDOBScreenKt$1();
                    // Remembered values are matched by call position, so these blocks have to run
                    // in this fixed order; moving or inserting one would hand a slot of the wrong
                    // type to a later cast.
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion2 = Composer.Companion;
                    // On first composition the slot holds the Empty sentinel, so the object is
                    // created and stored; later passes reuse the same instance, which keeps the
                    // argument identity stable.
                    if (rememberedValue == companion2.getEmpty()) {
                        rememberedValue = new SingletonSupplier3(4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == companion2.getEmpty()) {
                        rememberedValue2 = new DefaultValueSupplier3(2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == companion2.getEmpty()) {
                        // The day, month and year handlers are each built with variant 0, and in
                        // the layout call each is followed by a null argument.
                        rememberedValue3 = new DayChangeLambda(0);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function1 = (Function1) rememberedValue3;
                    Object rememberedValue4 = composer.rememberedValue();
                    if (rememberedValue4 == companion2.getEmpty()) {
                        rememberedValue4 = new MonthChangeLambda(0);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function12 = (Function1) rememberedValue4;
                    Object rememberedValue5 = composer.rememberedValue();
                    if (rememberedValue5 == companion2.getEmpty()) {
                        rememberedValue5 = new YearChangeLambda(0);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Function1 function13 = (Function1) rememberedValue5;
                    Object rememberedValue6 = composer.rememberedValue();
                    if (rememberedValue6 == companion2.getEmpty()) {
                        rememberedValue6 = new DobSubmitFunction(0);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Function3 function3 = (Function3) rememberedValue6;
                    Object rememberedValue7 = composer.rememberedValue();
                    if (rememberedValue7 == companion2.getEmpty()) {
                        rememberedValue7 = new ScreenSemanticsLambda(0);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    Function1 function14 = (Function1) rememberedValue7;
                    Object rememberedValue8 = composer.rememberedValue();
                    if (rememberedValue8 == companion2.getEmpty()) {
                        rememberedValue8 = new ComposeScreenLambda2(0);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    Function2 function2 = (Function2) rememberedValue8;
                    Object rememberedValue9 = composer.rememberedValue();
                    if (rememberedValue9 == companion2.getEmpty()) {
                        rememberedValue9 = new BackNavigationAction(3);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    Function0 function03 = (Function0) rememberedValue9;
                    Object rememberedValue10 = composer.rememberedValue();
                    if (rememberedValue10 == companion2.getEmpty()) {
                        rememberedValue10 = new DismissAction(2);
                        composer.updateRememberedValue(rememberedValue10);
                    }
                    Function0 function04 = (Function0) rememberedValue10;
                    Object rememberedValue11 = composer.rememberedValue();
                    if (rememberedValue11 == companion2.getEmpty()) {
                        rememberedValue11 = new RetryAction(2);
                        composer.updateRememberedValue(rememberedValue11);
                    }
                    Function0 function05 = (Function0) rememberedValue11;
                    Object rememberedValue12 = composer.rememberedValue();
                    if (rememberedValue12 == companion2.getEmpty()) {
                        rememberedValue12 = new NoOpAction2(2);
                        composer.updateRememberedValue(rememberedValue12);
                    }
                    // The default state fills three field-state parameters in a row. The first
                    // changed value packs stability bits at fixed offsets, WindowInfo.$stable
                    // shifted by 3 and InputFieldState.Default.$stable by 15, 18 and 21, or-ed
                    // into a constant; the last two masks cover the later parameter groups.
                    EnterDOBScreenKt.EnterDobScreenLayout(companion, rememberWindowInfo, signUpHeaderProgress, function0, function02, defaultState, defaultState, defaultState, function1, null, function12, null, function13, null, function3, function14, function2, function03, function04, function05, composableSingletons$EnterDOBScreenKt$1, (Function0) rememberedValue12, composer, WindowInfo.$stable << 3 | 0x36006c06 | (InputFieldState.Default.$stable << 15) | (InputFieldState.Default.$stable << 18) | (InputFieldState.Default.$stable << 21), 920350134, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipping, skipToGroupEnd keeps the earlier output of this group in
                    // place of running the body again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 reaches this branch.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposableSingletons$SubscriptionComposableFactoryTabletKt composableSingletons$SubscriptionComposableFactoryTabletKt = ComposableSingletons$SubscriptionComposableFactoryTabletKt.INSTANCE;
                // Same skip test as the first branch; the path that does not skip only opens and
                // closes a trace event, so this body draws nothing.
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-451083557, intValue2, -1, "com.valbelio.itvplayer.subscription.subscribe.ComposableSingletons$SubscriptionComposableFactoryTabletKt.lambda$-451083557.<anonymous> (SubscriptionComposableFactoryTablet.kt:298)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
