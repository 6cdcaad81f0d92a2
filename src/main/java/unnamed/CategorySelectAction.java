/*
 * Binds a category and its list index into a no-argument callback, so that invoking it later
 * reports that exact pair to onSelect.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CategorySelectAction implements Function0 {
    public final Function2 onSelect;
    public final CategoryDomainEntity category;
    public final int index;

    public CategorySelectAction(Function2 function2, int index, CategoryDomainEntity categoryDomainEntity) {
        this.onSelect = function2;
        this.index = index;
        this.category = categoryDomainEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The index is boxed to Integer and passed first, then the category, matching the
        // two-argument onSelect; both values were fixed at construction.
        this.onSelect.invoke(Integer.valueOf(this.index), this.category);
        return Unit.INSTANCE;
    }
}
