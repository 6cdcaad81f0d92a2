/*
 * A zero-argument function whose behaviour is fixed by an index chosen at construction. Each case
 * casts the one captured target to the type that case needs, so a target of the wrong type for its
 * index throws ClassCastException only when invoke runs.
 */
package unnamed;

import android.os.Bundle;

import com.airbnb.lottie.compose.LottieAnimationState;
import com.braze.push.BrazeHuaweiPushHandler;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.GlobalPlayBarCloseClick;
import com.valbelio.itvplayer.ui.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class DispatchingSupplier implements Function0 {
    public final int index;
    public final Object target;

    public DispatchingSupplier(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        Object target = this.target;
        switch (index) {
            case 0:
                // Index 0 requires the target to be a Bundle.
                return BrazeHuaweiPushHandler.a((Bundle) target);
            case 1:
                // Index 1 reads the Lottie animation state's current value as a float, which the
                // Object return then boxes.
                LottieAnimationState lottieAnimationState = (LottieAnimationState) target;
                return ((Number) lottieAnimationState.getValue()).floatValue();
            // Index 2 sends a play-bar close tracking event through the view model's user journey
            // tracker and yields Unit.
            case 2:
                ((MainViewModel) target).userJourneyTracker.sendUserJourneyEvent(GlobalPlayBarCloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Index 3 requires a JSONObject target.
                return com.braze.support.i.b((JSONObject) target);
            default:
                // Index 4 and any index outside 0 to 3 land here, so the target must then be a
                // bo.app.k9.
                return bo.app.y4.a((bo.app.k9) target);
        }
    }
}
