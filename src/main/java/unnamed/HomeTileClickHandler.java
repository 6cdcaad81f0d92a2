/*
 * Handles a tile click in two steps. It first passes the click's tracking info to the home view
 * model, then passes the tile's feed item to the supplied click callback.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.feed.FeedResult;
import com.valbelio.itvplayer.feature.home.HomeViewModel;
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final  class HomeTileClickHandler implements Function1 {

    public final HomeViewModel viewModel;

    public final Function1 onItemClick;

    public HomeTileClickHandler(HomeViewModel homeViewModel, Function1 onItemClick) {
        this.viewModel = homeViewModel;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TileTrackingInfo it = (TileTrackingInfo) obj;
        // The view model is told first, so it still sees the click if onItemClick throws.
        this.viewModel.onTileClicked(it);
        FeedResult feedResult = it.getItem();
        this.onItemClick.invoke(feedResult);
        return Unit.INSTANCE;
    }
}
