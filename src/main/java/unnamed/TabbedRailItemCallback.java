/*
 * Adapts an index-and-category callback into the rail's selection callback. It passes the index
 * together with the item at that index in the tabbed rail's data.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;
import com.valbelio.itvplayer.tilefactory.SectionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabbedRailItemCallback implements Function2 {
    public final Function2 onItemSelected;
    public final SectionType.TabbedRail tabbedRail;

    public TabbedRailItemCallback(Function2 function2, SectionType.TabbedRail tabbedRail) {
        this.onItemSelected = function2;
        this.tabbedRail = tabbedRail;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Integer index = (Integer) obj;
        // The category entity is only null-checked. An index outside the rail's data makes get
        // throw before the callback runs.
        int intValue = index;
        ((CategoryDomainEntity) obj2).getClass();
        // Hands the rail's own item at that index on, not the entity that was passed in
        Object item = this.tabbedRail.getData().get(intValue);
        this.onItemSelected.invoke(index, item);
        return Unit.INSTANCE;
    }
}
