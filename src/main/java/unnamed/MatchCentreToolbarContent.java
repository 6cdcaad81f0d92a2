/*
 * Draws the toolbar for the match centre screen as a composable lambda that takes a Composer and
 * an integer of changed flags. When recomposition can be skipped it does nothing. Otherwise it
 * builds a remembered title lambda from the title state and the view model, keeps one back
 * callback built from the view model and onBack, and hands both to the custom toolbar composable.
 * Trace events wrap this work only while tracing is running.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itvplayer.core.ui.toolbar.ITVXCustomToolbarKt;
import com.valbelio.itvplayer.feature.evrato.EvratoMatchCentreViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MatchCentreToolbarContent implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> $onBack;
    public final EvratoMatchCentreViewModel $viewModel;
    public final State<String> $titleState;

    public MatchCentreToolbarContent(EvratoMatchCentreViewModel evratoMatchCentreViewModel, Function0<Unit> function0, State<String> state) {
        this.$viewModel = evratoMatchCentreViewModel;
        this.$onBack = function0;
        this.$titleState = state;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        int intValue = num.intValue();
        // Example: a flags value of 6 has low two bits equal to 2, so with a skipping composer the
        // whole group is skipped instead of redrawn.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1062189355, intValue, -1, "com.valbelio.itvplayer.feature.evrato.ui.MatchCentreScreen.<anonymous> (MatchCentreScreen.kt:62)");
            }
            EvratoMatchCentreViewModel evratoMatchCentreViewModel = this.$viewModel;
            Function3 rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-439179923, true, new MatchCentreTitleContent(this.$titleState, evratoMatchCentreViewModel), composer2, 54);
            // The non-short-circuit | makes both checks run on every pass, so each comparison is
            // recorded with the composer even when the first one already reports a change.
            boolean changedInstance = composer2.changedInstance(evratoMatchCentreViewModel) | composer2.changed(this.$onBack);
            Object rememberedValue = composer2.rememberedValue();
            // The callback is rebuilt only when the view model instance or onBack changes, or on
            // first composition when nothing is remembered yet. Otherwise the same object is
            // reused across recompositions.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new TaggedCallback2(2, evratoMatchCentreViewModel, this.$onBack);
                composer2.updateRememberedValue(rememberedValue);
            }
            ITVXCustomToolbarKt.ITVXCustomToolbar_HYR8e34(rememberComposableLambda, null, null, (Function0) rememberedValue, null, 0.0f, composer2, 6, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
