/*
 * Zero-argument function whose id, fixed at construction, picks one of several static calls to run
 * on invoke and returns that call's result.
 */
package unnamed;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.valbelio.itvplayer.feature.live.ui.player.controls.ComposableSingletons$LiveRecommendationsPanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeCallFunction0 implements Function0 {
    public final int id;

    public BrazeCallFunction0(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 2 each map to one call; every other id, negative ones included, lands in
        // default and yields Unit.INSTANCE.
        switch (this.id) {
            case 0:
                return Braze.k1();
            case 1:
                return Braze.Companion.k();
            case 2:
                return BrazeNotificationUtils.r0();
            default:
                ComposableSingletons$LiveRecommendationsPanelKt composableSingletons$LiveRecommendationsPanelKt = ComposableSingletons$LiveRecommendationsPanelKt.INSTANCE;
                return Unit.INSTANCE;
        }
    }
}
