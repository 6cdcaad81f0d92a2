/*
 * One-argument callback whose behavior is chosen by the selector. With 0, it passes the value as a
 * TileTrackingInfo to the wrapped function. With any other value, it has the wrapped
 * SearchViewModel load the value as a category. Both paths return Unit. The stored argument and
 * the input must match the chosen case, or a cast fails.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;
import com.valbelio.itvplayer.feature.search.SearchViewModel;
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionDispatcher implements Function1 {

    public final int selector;
    public final Object argument;

    public SelectionDispatcher(Object argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        int i = this.selector;
        if (i == 0) {
            ((Function1) this.argument).invoke((TileTrackingInfo) p);
            return Unit.INSTANCE;
        }
        ((SearchViewModel) this.argument).loadCategory((CategoryDomainEntity) p);
        return Unit.INSTANCE;
    }
}
