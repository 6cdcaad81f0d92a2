/*
 * Zero-argument callback that hands a stored index and category entity to a two-argument click
 * handler and returns Unit.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CategoryClickAction implements Function0 {
    public final Function2 onClick;
    public final int index;
    public final CategoryDomainEntity category;

    /**
     * The int argument named category is stored as the index, and the entity argument is stored as
     * the category.
     */
    public CategoryClickAction(Function2 onClick, int category, CategoryDomainEntity categories) {
        this.onClick = onClick;
        this.index = category;
        this.category = categories;
    }

    @Override
    public final Object invoke() {
        CategoryDomainEntity category = this.category;
        Integer index = this.index;
        onClick.invoke(index, category);
        return Unit.INSTANCE;
    }
}
