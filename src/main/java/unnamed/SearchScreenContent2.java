/*
 * Re-invokes the search screen composable with the query, view model, items, flag and window info
 * captured at construction, using the Composer from the first invoke argument and returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.search.SearchScreenKt;
import com.valbelio.itvplayer.feature.search.SearchViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchScreenContent2 implements Function2 {
    public final String query;
    public final SearchViewModel viewModel;
    public final List items;
    public final int changed;
    public final boolean flag;
    public final WindowInfo windowInfo;

    /**
     * Parameter order puts flag and windowInfo before changed, which differs from the field
     * declaration order.
     */
    public SearchScreenContent2(String query, SearchViewModel viewModel, List items, boolean flag, WindowInfo windowInfo, int changed) {
        this.query = query;
        this.viewModel = viewModel;
        this.items = items;
        this.flag = flag;
        this.windowInfo = windowInfo;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.changed;
        // Only the changed mask is adjusted, by setting its low bit and passing it through
        // updateChangedFlags; every other argument goes through as captured.
        SearchScreenKt.SearchScreenContent(this.query, this.viewModel, this.items, this.flag, this.windowInfo, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
