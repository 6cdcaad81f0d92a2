/*
 * Adapts a (position, category) callback into the five-argument onCategorySelected call, adding
 * the rail's id, title and item count.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;
import com.valbelio.itvplayer.tilefactory.SectionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class TabbedRailCategoryCallback implements Function2 {
    public final SectionType.TabbedRail rail;
    public final Function5 onCategorySelected;

    public TabbedRailCategoryCallback(Function5 function5, SectionType.TabbedRail tabbedRail) {
        this.onCategorySelected = function5;
        this.rail = tabbedRail;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        CategoryDomainEntity category = (CategoryDomainEntity) obj2;
        // A null category throws before onCategorySelected runs.
        Intrinsics.checkNotNullParameter(category, "category");
        // Position 2 on a rail with 10 data entries calls onCategorySelected(2, id, title,
        // category name, 10).
        this.onCategorySelected.invoke(Integer.valueOf(intValue), this.rail.getId(), this.rail.getTitle(), category.getName(), Integer.valueOf(this.rail.getData().size()));
        return Unit.INSTANCE;
    }
}
