/*
 * Tab click callback that null-checks the integer index and the category, ignores the index, and
 * passes the category to the search view model's onTabClickEvent.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;
import com.valbelio.itvplayer.feature.search.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchTabClickHandler implements Function2 {
    public final SearchViewModel viewModel;

    public SearchTabClickHandler(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj).getClass();
        CategoryDomainEntity category = (CategoryDomainEntity) obj2;
        category.getClass();
        this.viewModel.onTabClickEvent(category);
        return Unit.INSTANCE;
    }
}
