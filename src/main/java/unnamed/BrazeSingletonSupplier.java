/*
 * Returns one of six values picked by a fixed integer tag: invoke switches on kind and returns the
 * result of a static Braze, in-app message manager or bo.app accessor, except for tag 2, which
 * only touches a Compose singletons holder and returns Unit.
 */
package unnamed;

import com.braze.Braze;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.valbelio.itvplayer.feature.live.ui.player.controls.ComposableSingletons$LiveRecommendationsPanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeSingletonSupplier implements Function0 {
    /**
     * Fixed at construction; tags 0 to 4 select their own branch and every other value, including
     * negatives, reaches the default branch.
     */
    public final int kind;

    public BrazeSingletonSupplier(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch(kind) {
            case 0:
                return Braze.k3();
            case 1:
                return BrazeInAppMessageManager.Y();
            case 2:
                // The read forces class initialization of the holder; the value is discarded.
                ComposableSingletons$LiveRecommendationsPanelKt singletons = ComposableSingletons$LiveRecommendationsPanelKt.INSTANCE;
                return Unit.INSTANCE;
            case 3:
                return bo.app.e5.b();
            case 4:
                return bo.app.o8.b();
            default:
                return bo.app.vg.p();
        }
    }
}
