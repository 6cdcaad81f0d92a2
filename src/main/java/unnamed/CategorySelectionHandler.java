/*
 * Callback taking an index and a category that first writes the index into a shared Compose int
 * state and then forwards both to the wrapped selection callback, so the recorded selection is
 * already updated when that callback runs.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategorySelectionHandler implements Function2 {
    public final Function2 onCategorySelected;
    public final MutableIntState selectedIndex;

    public CategorySelectionHandler(Function2 function2, MutableIntState mutableIntState) {
        this.onCategorySelected = function2;
        this.selectedIndex = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        CategoryDomainEntity category = (CategoryDomainEntity) obj2;
        // A null category throws NullPointerException here, before the state or the callback is
        // touched.
        category.getClass();
        this.selectedIndex.setIntValue(intValue);
        this.onCategorySelected.invoke(Integer.valueOf(intValue), category);
        return Unit.INSTANCE;
    }
}
