/*
 * Selection callback that takes a page index and a category and forwards both to the view model:
 * the page is updated first, then the category is loaded.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NewAndNextSelectCallback implements Function2 {
    public final NewAndNextViewModel viewModel;

    public NewAndNextSelectCallback(NewAndNextViewModel newAndNextViewModel) {
        this.viewModel = newAndNextViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        CategoryDomainEntity category = (CategoryDomainEntity) obj2;
        // A null category throws here, before the view model is touched, so the page is not
        // updated either.
        category.getClass();
        NewAndNextViewModel newAndNextViewModel = this.viewModel;
        newAndNextViewModel.updatePage(intValue);
        newAndNextViewModel.loadCategory(category);
        return Unit.INSTANCE;
    }
}
