/*
 * Item-content lambda for the search screen: given a category, its data state, an ignored index, a
 * Composer and changed flags, it renders ShowSearchCategoryItems with the captured view model,
 * inside trace events when tracing is active.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;
import com.valbelio.itvplayer.core.ui.tabRow.CategoryUiState;
import com.valbelio.itvplayer.feature.search.SearchScreenKt;
import com.valbelio.itvplayer.feature.search.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class SearchCategoryItemsContent implements Function5 {
    public final SearchViewModel viewModel;

    public SearchCategoryItemsContent(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        CategoryDomainEntity categoryDomainEntity = (CategoryDomainEntity) obj;
        CategoryUiState.Data data = (CategoryUiState.Data) obj2;
        ((Integer) obj3).intValue();
        Composer composer = (Composer) obj4;
        int intValue = ((Integer) obj5).intValue();
        // A null category or data throws NullPointerException before anything is traced or drawn.
        categoryDomainEntity.getClass();
        data.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-380706180, intValue, -1, "com.valbelio.itvplayer.feature.search.SearchScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchScreen.kt:169)");
        }
        // Moves the changed flags to the callee's parameter positions.
        SearchScreenKt.ShowSearchCategoryItems(this.viewModel, data, categoryDomainEntity, composer, ((intValue << 6) & 0x380) | (intValue & 0x70));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
