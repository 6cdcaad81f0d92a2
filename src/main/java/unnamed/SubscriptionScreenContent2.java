/*
 * Recomposition callback that runs the subscription activity's screen content again for the stored
 * page, using the changed flags captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.subscription.SubscriptionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionScreenContent2 implements Function2 {
    public final SubscriptionActivity activity;
    public final int $changed;
    public final int page;

    public SubscriptionScreenContent2(SubscriptionActivity subscriptionActivity, int i, int i2) {
        this.activity = subscriptionActivity;
        this.page = i;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SubscriptionActivity.Companion companion = SubscriptionActivity.Companion;
        // Bit 0 is set on the captured mask before updateChangedFlags adjusts it; for example, a
        // captured 6 becomes 7 before adjustment.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        activity.SubscriptionScreenContent(this.page, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
