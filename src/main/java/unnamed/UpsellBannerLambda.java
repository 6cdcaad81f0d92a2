/*
 * Content lambda for an animated upsell banner. It reads the banner type from the state and passes
 * it to UpsellBannerRow together with a remembered click callback and the action callback. Tracing
 * calls are made only while Compose tracing is active, and each start has a matching end. The
 * boxed invoke unboxes the change flags and returns Unit.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itv.core.player.banner.upsell.state.UpsellBannerState;
import com.valbelio.itvplayer.core.model.banner.UpsellBannerType;
import com.valbelio.itvplayer.tilefactory.row.UpsellBannerRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class UpsellBannerLambda implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    public final Function1<? super String, Unit> $onBannerAction;
    public final Function1<? super String, Unit> $onBannerClick;
    public final UpsellBannerState $upsellBannerState;

    public UpsellBannerLambda(UpsellBannerState upsellBannerState, Function1<? super String, Unit> function1, Function1<? super String, Unit> function12) {
        this.$upsellBannerState = upsellBannerState;
        this.$onBannerClick = function1;
        this.$onBannerAction = function12;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer num) {
        invoke(animatedVisibilityScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The scope argument is unused. The int is used only for the trace event.
     */
    public final void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(166640900, i, -1, "com.valbelio.itv.core.player.banner.upsell.ui.UpsellBanner.<anonymous> (UpsellBanner.kt:26)");
        }
        UpsellBannerType type = this.$upsellBannerState.getType();
        Function1<? super String, Unit> onBannerClick = this.$onBannerClick;
        // Reuse the remembered click callback unless the click handler changed
        boolean changed = composer.changed(onBannerClick);
        Object onClick = composer.rememberedValue();
        // Empty means this slot has no remembered value yet, which is the case on first
        // composition.
        if (changed || onClick == Composer.Companion.getEmpty()) {
            // The wrapper turns the String callback into the Function0 that UpsellBannerRow takes.
            // Keeping the same instance across recompositions gives UpsellBannerRow a stable
            // argument.
            onClick = new CallbackWrapper(1, onBannerClick);
            composer.updateRememberedValue(onClick);
        }
        // onBannerAction is passed as it is, without being remembered. The final 8 sets bit 3 of
        // the default mask, so the fourth parameter, passed as null, takes its default.
        UpsellBannerRowKt.UpsellBannerRow(type, (Function0) onClick, this.$onBannerAction, null, composer, 0, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
