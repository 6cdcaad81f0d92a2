/*
 * Restart callback for the manage-subscription route. It keeps the window info, view model,
 * callbacks and flag masks of one ManageSubscriptionRoute call and, when invoked with a composer,
 * repeats that call with the same values. The captured changed mask gets its lowest bit set before
 * updateChangedFlags adjusts it, and defaults passes through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionRouteKt;
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ManageSubscriptionComposable implements Function2 {
    public final WindowInfo windowInfo;
    public final ManageSubscriptionViewModel viewModel;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 firstHandler;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function0 fifthAction;
    public final int changed;
    public final int defaults;

    /**
     * invoke passes the stored values back in exactly this constructor order, followed by the
     * composer and the two masks.
     */
    public ManageSubscriptionComposable(WindowInfo windowInfo, ManageSubscriptionViewModel manageSubscriptionViewModel, Function0 firstAction, Function0 secondAction, Function1 firstHandler, Function0 thirdAction, Function0 fourthAction, Function1 secondHandler, Function1 thirdHandler, Function0 fifthAction, int changed, int defaults) {
        this.windowInfo = windowInfo;
        this.viewModel = manageSubscriptionViewModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstHandler = firstHandler;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fifthAction = fifthAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of changed requests a forced recomposition, so the route runs again rather than
        // being skipped.
        ManageSubscriptionRouteKt.ManageSubscriptionRoute(this.windowInfo, this.viewModel, this.firstAction, this.secondAction, this.firstHandler, this.thirdAction, this.fourthAction, this.secondHandler, this.thirdHandler, this.fifthAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
