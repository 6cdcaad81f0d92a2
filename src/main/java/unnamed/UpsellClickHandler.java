/*
 * Handles a tap on a premium-rail upsell. invoke sends the click event for the given upsell info
 * to the home view model, then runs the follow-up callback and returns Unit.
 */
package unnamed;

import com.valbelio.itvplayer.feature.home.HomeViewModel;
import com.valbelio.itvplayer.tilefactory.tile.tracking.HomePremiumRailUpsellInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UpsellClickHandler implements Function1 {
    public final HomeViewModel $viewModel;
    public final Function0 $afterClick;

    public UpsellClickHandler(HomeViewModel homeViewModel, Function0 function0) {
        this.$viewModel = homeViewModel;
        this.$afterClick = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        HomePremiumRailUpsellInfo upsellInfo = (HomePremiumRailUpsellInfo) obj;
        // The event is sent before the follow-up, so it is already recorded even if the follow-up
        // throws.
        this.$viewModel.sendUpsellButtonClickEvent(upsellInfo);
        this.$afterClick.invoke();
        return Unit.INSTANCE;
    }
}
