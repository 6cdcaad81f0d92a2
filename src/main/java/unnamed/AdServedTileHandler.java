/*
 * Adapts a HomeViewModel into a Kotlin one-argument function, so code that expects a callback can
 * pass each PreAdServedTile straight to onFetchAdServedTile.
 */
package unnamed;

import com.valbelio.itvplayer.feature.home.HomeViewModel;
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdServedTileHandler implements Function1<PreAdServedTile, Unit> {

    public final HomeViewModel viewModel;

    public AdServedTileHandler(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(PreAdServedTile tile) {
        // The tile is forwarded unchanged, whatever it is, and the function always returns Unit.
        viewModel.onFetchAdServedTile(tile);
        return Unit.INSTANCE;
    }
}
