/*
 * A Compose replay lambda that runs one of two parameterless composables chosen by variant: 0 runs
 * CreateGoogleSubscription and any other value runs PreviewScaledITVXTag. Both receive the given
 * composer and the captured changed mask, with its lowest bit set and normalised by
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.tag.ITVXTagKt;
import com.valbelio.itvplayer.subscription.cancel.CancelSubscriptionRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchedComposableContent implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * The constructor takes changed before variant, so callers must keep that order.
     */
    public SwitchedComposableContent(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CancelSubscriptionRouteKt.CreateGoogleSubscription(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ITVXTagKt.PreviewScaledITVXTag(composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
