/*
 * When called with a Composer, re-runs SearchScreenKt.SearchFocusScreen with the recent-searches
 * list and view model it holds, the way the Compose runtime re-invokes a scope during
 * recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.valbelio.itvplayer.feature.search.SearchScreenKt;
import com.valbelio.itvplayer.feature.search.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchFocusScreenComposable implements Function2 {
    public final SnapshotStateList $recentSearches;
    public final SearchViewModel $viewModel;
    /**
     * Bit flags recording which parameters had changed at the original call.
     */
    public final int $$changed;

    public SearchFocusScreenComposable(SnapshotStateList snapshotStateList, SearchViewModel searchViewModel, int changed) {
        this.$recentSearches = snapshotStateList;
        this.$viewModel = searchViewModel;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the force bit, so the screen recomposes instead of skipping;
        // updateChangedFlags adjusts the stored flags for the new call.
        SearchScreenKt.SearchFocusScreen(this.$recentSearches, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
