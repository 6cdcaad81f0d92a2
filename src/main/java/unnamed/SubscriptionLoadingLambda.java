/*
 * Draws SubscriptionLoading again with the stored loading flag when Compose restarts this scope.
 * The stored flags get bit 1 set before they go through updateChangedFlags. For example, changed =
 * 0 is sent as updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.subscription.SubscriptionLoadingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionLoadingLambda implements Function2 {
    public final boolean loading;
    public final int changed;

    public SubscriptionLoadingLambda(boolean loading, int changed) {
        this.loading = loading;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SubscriptionLoadingKt.SubscriptionLoading(loading, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
