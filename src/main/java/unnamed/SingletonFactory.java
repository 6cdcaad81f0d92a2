/*
 * Supplies one fixed value per kind given at construction, with no other state, across eight
 * branches. Kinds 0, 5, 6 and the default return the results of static factory calls. Kind 1
 * builds a spacing strategy from theme spacing tokens, kind 3 returns the current wall-clock time
 * in milliseconds, and kinds 2 and 4 return Unit. Any kind above 6 falls into the default branch.
 */
package unnamed;

import androidx.room.TriggerBasedInvalidationTracker;

import com.braze.storage.BannersDataStoreProvider$Companion;
import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanSpacingStrategy;
import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanSpacingStrategyKt;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;
import com.valbelio.itvplayer.core.ui.tracking.DefaultImpressionState;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingletonFactory implements Function0 {
    public final int kind;

    public SingletonFactory(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        long timeMillis;
        switch (this.kind) {
            case 0:
                return BannersDataStoreProvider$Companion.c();
            case 1:
                Lazy smartphoneSpacing = ChooseYourPlanSpacingStrategyKt.smartphoneSpacing;
                // A new strategy is built on each invoke. The same token, spacing 06, fills both
                // of the first two slots.
                return new ChooseYourPlanSpacingStrategy(SpacingKt.getSpacing_06(), SpacingKt.getSpacing_06(),
                        SpacingKt.getSpacing_05(), SpacingKt.getSpacing_09(), SpacingKt.getSpacing_05(), null);
            case 2:
                ComposableSingletons$CastScreenKt composableSingletons$CastScreenKt = ComposableSingletons$CastScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 3:
                DefaultImpressionState.Companion impressionCompanion = DefaultImpressionState.Companion;
                // Read on each invoke, so the value is the time of the call, not of construction.
                timeMillis = System.currentTimeMillis();
                return Long.valueOf(timeMillis);
            case 4:
                TriggerBasedInvalidationTracker.Companion companion = TriggerBasedInvalidationTracker.Companion_2;
                return Unit.INSTANCE;
            case 5:
                return bo.app.g0.b();
            case 6:
                return bo.app.r4.m();
            default:
                return bo.app.w7.o();
        }
    }
}
