/*
 * Compose restart lambda that re-invokes one of two composables with captured arguments, chosen by
 * slot. The Composer arrives as the first argument and is forwarded; the second argument, an Int,
 * is unboxed but not used. The fields target and payload are untyped and are cast per slot, so
 * whoever builds this must pair them with the matching slot.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchHeader;
import com.valbelio.itvplayer.feature.worldcup.ui.schedule.ScheduleContentKt;
import com.valbelio.itvplayer.ui.subscription.SubscriptionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualSlotComposable implements Function2 {
    public final Object target;
    public final boolean flag;
    public final Object payload;
    public final int changedFlags;
    public final int slot;

    public DualSlotComposable(Object obj, boolean z, Object obj2, int i, int i2) {
        this.slot = i2;
        this.target = obj;
        this.flag = z;
        this.payload = obj2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.slot) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                WorldCupMatchHeader worldCupMatchHeader = (WorldCupMatchHeader) this.target;
                boolean z = this.flag;
                Modifier modifier = (Modifier) this.payload;
                // ORing 1 into the saved changed flags sets Compose's force bit, so the re-run
                // call is not skipped as unchanged.
                ScheduleContentKt.c(worldCupMatchHeader, z, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Any slot other than 0 takes this branch, which treats target as a
            // SubscriptionActivity and payload as a Function2 content lambda.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.target;
                boolean z2 = this.flag;
                Function2 function2 = (Function2) this.payload;
                SubscriptionActivity.Companion companion = SubscriptionActivity.Companion;
                subscriptionActivity.p(z2, function2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
