/*
 * Replays a SearchBox call with the view model, window info, page state, active flag, trailing
 * content and flags captured at construction, using the composer it receives when invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.model.search.SearchPageState;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.search.SearchViewModel;
import com.valbelio.itvplayer.feature.search.ui.SearchBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchBoxContent implements Function2 {
    public final SearchViewModel viewModel;
    public final WindowInfo windowInfo;
    public final SearchPageState pageState;
    public final boolean active;
    public final Function2 trailingContent;
    /**
     * The change mask of the captured call; defaultFlags is its default mask, which tells
     * SearchBox which parameters took their defaults, and it passes through unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public SearchBoxContent(SearchViewModel searchViewModel, WindowInfo windowInfo, SearchPageState searchPageState, boolean active, Function2 trailingContent, int changedFlags, int defaultFlags) {
        this.viewModel = searchViewModel;
        this.windowInfo = windowInfo;
        this.pageState = searchPageState;
        this.active = active;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set so the replayed call is forced to run instead of skipping; a stored mask of
        // 6 becomes 7 before updateChangedFlags adapts it for the new pass.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SearchBoxKt.SearchBox(this.viewModel, this.windowInfo, this.pageState, this.active, this.trailingContent, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
