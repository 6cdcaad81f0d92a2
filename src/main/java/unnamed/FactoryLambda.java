package unnamed;

import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.valbelio.itvplayer.feature.live.ui.player.controls.ComposableSingletons$LiveRecommendationsPanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function that chooses what to return by kind. Kinds 0 and 1 call static methods of
 * the in-app message manager and the notification utilities. Kinds 2 and 3 return Unit, and any
 * other kind calls bo.app.e4.l.
 */
public final class FactoryLambda implements Function0 {
    public final int kind;

    public FactoryLambda(int i) {
        kind = i;
    }

    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.f0();
            case 1:
                return BrazeNotificationUtils.b0();
            case 2: {
                // Reading INSTANCE forces the singletons class to load. The local variable is
                // otherwise unused.
                ComposableSingletons$LiveRecommendationsPanelKt singletons = ComposableSingletons$LiveRecommendationsPanelKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 3:
                return Unit.INSTANCE;
            default:
                return bo.app.e4.l();
        }
    }
}
