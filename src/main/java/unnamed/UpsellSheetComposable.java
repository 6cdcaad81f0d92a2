/*
 * Recompose callback for the subscription selector on the upsell sheet. It holds the spacing
 * strategy, plan list, single plan and click handler from the original call. On each recomposition
 * it replays them together with the composer supplied by the runtime.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionPlan;
import com.valbelio.itvplayer.subscription.subscribe.upsellsheet.UpsellSheetScreenKt;
import com.valbelio.itvplayer.subscription.subscribe.upsellsheet.UpsellSheetSpacingStrategy;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UpsellSheetComposable implements Function2 {
    public final UpsellSheetSpacingStrategy spacingStrategy;
    public final List plans;
    public final SubscriptionPlan plan;
    public final Function1 onClick;
    /**
     * Changed-parameter bits captured from the original call, adjusted before each replay rather
     * than passed on as they are.
     */
    public final int changedFlags;

    public UpsellSheetComposable(UpsellSheetSpacingStrategy spacingStrategy, List plans, SubscriptionPlan plan, Function1 onClick, int changedFlags) {
        this.spacingStrategy = spacingStrategy;
        this.plans = plans;
        this.plan = plan;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object nullableComposer, Object value) {
        Composer composer = (Composer) nullableComposer;
        ((Integer) value).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags adjusts them for the
        // replayed call. The runtime's int argument is unboxed, so it must be an Integer, but its
        // value is not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);


        UpsellSheetScreenKt.SubscriptionSelector(
                spacingStrategy,
                plans,
                plan,
                onClick,
                composer,
                updateChangedFlags
        );


        return Unit.INSTANCE;
    }
}
