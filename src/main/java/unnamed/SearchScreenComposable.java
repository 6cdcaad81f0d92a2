/*
 * Restart lambda for the search screen. It keeps the view model and the original change and
 * default masks, and on each invocation calls SearchScreen again with them through the given
 * Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.search.SearchScreenKt;
import com.valbelio.itvplayer.feature.search.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchScreenComposable implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final SearchViewModel viewModel;

    public SearchScreenComposable(SearchViewModel searchViewModel, int i, int i2) {
        this.viewModel = searchViewModel;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets bit 0 of the flags before updateChangedFlags; the default mask is passed
        // through untouched.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SearchScreenKt.SearchScreen(this.viewModel, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
