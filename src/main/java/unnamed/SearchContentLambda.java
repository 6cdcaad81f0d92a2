/*
 * Captures the search screen's view model, state lists, categories, query and display flags. When
 * invoked with a Composer and an int, it calls SearchContent again with them and returns Unit. The
 * lists are snapshot state lists, so their contents can change between reruns while the references
 * captured here stay the same.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.valbelio.itvplayer.feature.search.SearchScreenKt;
import com.valbelio.itvplayer.feature.search.SearchViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchContentLambda implements Function2 {
    /**
     * Captured changed-flag bits. invoke sets the lowest bit and passes them through
     * updateChangedFlags, rather than using the int it receives.
     */
    public final int changedFlags;
    public final List categories;
    public final String query;
    public final SnapshotStateList results;
    public final boolean showResults;
    public final boolean showSuggestions;
    public final SnapshotStateList suggestions;
    public final SearchViewModel viewModel;

    public SearchContentLambda(SearchViewModel searchViewModel, SnapshotStateList snapshotStateList, SnapshotStateList snapshotStateList2, List list, String str, boolean z, boolean z2, int i) {
        this.viewModel = searchViewModel;
        this.suggestions = snapshotStateList;
        this.results = snapshotStateList2;
        this.categories = list;
        this.query = str;
        this.showSuggestions = z;
        this.showResults = z2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = ((Integer) obj2).intValue();
        SearchScreenKt.SearchContent(this.viewModel, this.suggestions, this.results, this.categories, this.query, this.showSuggestions, this.showResults, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
