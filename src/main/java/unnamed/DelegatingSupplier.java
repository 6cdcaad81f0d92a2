/*
 * Supplies one of eight values chosen by providerId and recomputes it on every invoke, with no
 * caching. Most branches return the result of a static call, one builds a new spacing strategy and
 * one returns Unit.
 */
package unnamed;

import com.braze.Braze;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.support.IntentUtils;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanSpacingStrategy;
import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanSpacingStrategyKt;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingSupplier implements Function0 {
    /**
     * Fixed at construction: 0 to 6 select their own branches, and every other value, including
     * negatives, selects the default branch.
     */
    public final int providerId;

    public DelegatingSupplier(int i) {
        this.providerId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.providerId) {
            case 0:
                return Braze.c1();
            case 1:
                return BrazeContentCardUtils.a();
            case 2:
                return BrazeNotificationActionUtils.b();
            case 3:
                Lazy lazy = ChooseYourPlanSpacingStrategyKt.spacingStrategyLazy;
                // Builds a fresh strategy from the shared spacing tokens on each call, so two
                // invocations give two distinct instances; the last argument is always null.
                return new ChooseYourPlanSpacingStrategy(SpacingKt.getSpacing_06(), SpacingKt.getSpacing_08(), SpacingKt.getSpacing_05(), SpacingKt.getSpacing_08(), SpacingKt.getSpacing_05(), null);
            case 4:
                ComposableSingletons$CastScreenKt composableSingletons$CastScreenKt = ComposableSingletons$CastScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 5:
                return IntentUtils.a();
            case 6:
                return bo.app.r4.l();
            default:
                return bo.app.w7.b();
        }
    }
}
