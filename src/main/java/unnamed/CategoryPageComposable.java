/*
 * Recomposition callback for a category page. It keeps the arguments of one ShowCategoryPageData
 * call and repeats that call with the Composer it receives. The Integer argument is unboxed but
 * otherwise ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;
import com.valbelio.itvplayer.core.ui.tabRow.CategoryUiState;
import com.valbelio.itvplayer.feature.categories.CategoriesScreenKt;
import com.valbelio.itvplayer.feature.categories.CategoriesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryPageComposable implements Function2 {
    public final CategoryUiState.Data data;
    public final CategoriesViewModel viewModel;
    public final CategoryDomainEntity category;
    /**
     * Flag bits from the first call; they are rewritten on each invocation rather than passed on
     * directly.
     */
    public final int changedFlags;

    public CategoryPageComposable(CategoryUiState.Data data, CategoriesViewModel categoriesViewModel, CategoryDomainEntity categoryDomainEntity, int n) {
        this.data = data;
        this.viewModel = categoriesViewModel;
        this.category = categoryDomainEntity;
        this.changedFlags = n;
    }

    /**
     * Sets the lowest bit of the stored flags and passes them through updateChangedFlags. It then
     * calls ShowCategoryPageData with the saved data, view model and category, and always returns
     * Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        object = (Composer)object;
        object2 = (Integer)object2;
        ((Number)object2).intValue();
        CategoryUiState.Data data = this.data;
        CategoriesViewModel categoriesViewModel = this.viewModel;
        CategoryDomainEntity categoryDomainEntity = this.category;
        int n = this.changedFlags | 1;
        n = RecomposeScopeImplKt.updateChangedFlags((int)n);
        CategoriesScreenKt.ShowCategoryPageData(data, categoriesViewModel, categoryDomainEntity, (Composer)object, n);
        return Unit.INSTANCE;
    }
}
