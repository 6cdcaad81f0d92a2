/*
 * Re-invokes CreateAmazonSubscription with the Composer it is given. The captured changed flags
 * are passed on with the lowest bit forced on and run through updateChangedFlags. The boxed
 * Integer second argument is unboxed and otherwise ignored, and the call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.subscription.cancel.CancelSubscriptionRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmazonSubscriptionComposable implements Function2 {
    public final int changed;

    public AmazonSubscriptionComposable(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        CancelSubscriptionRouteKt.CreateAmazonSubscription(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
