/*
 * Holds two composable lambda bodies, chosen by kind. Kind 0 renders the email entry screen with
 * fixed sample state: it reads the window info, builds a UI state and a spacing strategy,
 * remembers ten callback objects in the composer's slots, and passes them all to EmailEntryScreen.
 * Any other kind takes a recommendation tile state, null-checks it and returns without drawing
 * anything.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.common.WindowInfoKt;
import com.valbelio.itvplayer.feature.live.state.LivePlayerState;
import com.valbelio.itvplayer.feature.live.ui.player.controls.ComposableSingletons$LiveRecommendationsPanelKt;
import com.valbelio.itvplayer.registration.ComposableSingletons$EmailEntryScreenKt;
import com.valbelio.itvplayer.registration.EmailEntryScreenKt;
import com.valbelio.itvplayer.registration.EmailEntrySpacingStrategy;
import com.valbelio.itvplayer.registration.EmailEntrySpacingStrategyKt;
import com.valbelio.itvplayer.registration.EmailEntryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreviewComposableFunction2 implements Function2 {

    /**
     * Fixed at construction, so an instance always renders the same body.
     */
    public final int kind;

    public PreviewComposableFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target, Object flags) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Composer composer = (Composer) target;
                int intValue = ((Integer) flags).intValue();
                ComposableSingletons$EmailEntryScreenKt composableSingletons$EmailEntryScreenKt = ComposableSingletons$EmailEntryScreenKt.INSTANCE;
                // Compose skip test: the body runs unless the low two bits of the flags equal 2
                // and the composer allows skipping; flags 6 give 6 & 3 = 2 and may skip, while
                // flags 1 always run.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Tracing is paired: it starts here only while a trace is in progress, and the
                    // matching end follows the screen call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1074339639, intValue, -1, "com.valbelio.itvplayer.registration.ComposableSingletons$EmailEntryScreenKt.lambda$-1074339639.<anonymous> (EmailEntryScreen.kt:719)");
                    }
                    WindowInfo windowInfo = WindowInfoKt.rememberWindowInfo(composer, 0);
                    // The sample UI state is created anew on every pass through this branch rather
                    // than remembered.
                    EmailEntryViewModel.EmailEntryUiState uiState = new EmailEntryViewModel.EmailEntryUiState(false, null, null, false, true, false, null, 111, null);
                    // Spacing depends on whether the window info reports a tablet.
                    EmailEntrySpacingStrategy spacingStrategy = EmailEntrySpacingStrategyKt.createEmailEntrySpacingStrategy(windowInfo.isTablet());
                    // Each rememberedValue call reads the next slot in order, so these ten blocks
                    // must keep their order; on the first composition each one finds Empty,
                    // creates its callback and stores it, and later passes return that same
                    // object.
                    Object rememberedEntryAction = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // Comparing with the Empty sentinel tells a first composition from a
                    // recomposition.
                    if (rememberedEntryAction == companion.getEmpty()) {
                        rememberedEntryAction = new EmailEntryAction(3);
                        composer.updateRememberedValue(rememberedEntryAction);
                    }
                    Function0 entryAction = (Function0) rememberedEntryAction;
                    Object rememberedValueChange = composer.rememberedValue();
                    if (rememberedValueChange == companion.getEmpty()) {
                        rememberedValueChange = new EmailEntryValueChange(1);
                        composer.updateRememberedValue(rememberedValueChange);
                    }
                    Function1 valueChange = (Function1) rememberedValueChange;
                    Object rememberedSubmit = composer.rememberedValue();
                    if (rememberedSubmit == companion.getEmpty()) {
                        rememberedSubmit = new EmailEntrySubmitAction(3);
                        composer.updateRememberedValue(rememberedSubmit);
                    }
                    Function0 submitAction = (Function0) rememberedSubmit;
                    Object rememberedCheck = composer.rememberedValue();
                    if (rememberedCheck == companion.getEmpty()) {
                        rememberedCheck = new CheckFunction1(0);
                        composer.updateRememberedValue(rememberedCheck);
                    }
                    Function1 checkCallback = (Function1) rememberedCheck;
                    Object rememberedNoOp = composer.rememberedValue();
                    if (rememberedNoOp == companion.getEmpty()) {
                        rememberedNoOp = new NoOpCallback(1);
                        composer.updateRememberedValue(rememberedNoOp);
                    }
                    Function1 noOpCallback = (Function1) rememberedNoOp;
                    Object rememberedDismiss = composer.rememberedValue();
                    if (rememberedDismiss == companion.getEmpty()) {
                        rememberedDismiss = new EmailEntryDismissAction(0);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Function1 dismissAction = (Function1) rememberedDismiss;
                    Object rememberedClear = composer.rememberedValue();
                    if (rememberedClear == companion.getEmpty()) {
                        rememberedClear = new EmailEntryClearAction(0);
                        composer.updateRememberedValue(rememberedClear);
                    }
                    Function1 clearAction = (Function1) rememberedClear;
                    Object rememberedBack = composer.rememberedValue();
                    if (rememberedBack == companion.getEmpty()) {
                        rememberedBack = new EmailEntryBackAction(4);
                        composer.updateRememberedValue(rememberedBack);
                    }
                    Function0 backAction = (Function0) rememberedBack;
                    Object rememberedInitializer = composer.rememberedValue();
                    if (rememberedInitializer == companion.getEmpty()) {
                        rememberedInitializer = new InitializerFunction02(2);
                        composer.updateRememberedValue(rememberedInitializer);
                    }
                    Function0 initializer = (Function0) rememberedInitializer;
                    Object rememberedHelp = composer.rememberedValue();
                    if (rememberedHelp == companion.getEmpty()) {
                        rememberedHelp = new EmailEntryHelpAction(3);
                        composer.updateRememberedValue(rememberedHelp);
                    }
                    // The composer and the packed change flags come last, as composable calls
                    // require; WindowInfo.$stable is shifted left by 3 into the first flags word.
                    EmailEntryScreenKt.EmailEntryScreen(null, windowInfo, spacingStrategy, false, uiState, entryAction, valueChange, submitAction, checkCallback, noOpCallback, dismissAction, clearAction, backAction, initializer, (Function0) rememberedHelp, composer, (WindowInfo.$stable << 3) | 0x36db0c00, 28086, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves this group's previously emitted UI in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 lands here; target must be a RecommendationTileState and
                // flags an Integer, or the casts throw.
                LivePlayerState.RecommendationTileState tileState = (LivePlayerState.RecommendationTileState) target;
                ((Integer) flags).intValue();
                ComposableSingletons$LiveRecommendationsPanelKt composableSingletons$LiveRecommendationsPanelKt = ComposableSingletons$LiveRecommendationsPanelKt.INSTANCE;
                // getClass() serves as a null check, so a null tile throws NullPointerException.
                tileState.getClass();
                return Unit.INSTANCE;
        }
    }
}
