/*
 * A Function1 whose classId picks one of two mappings. For 0, it maps a navigation destination to
 * its parent graph when the destination is that graph's start destination, and to null otherwise.
 * Any other id accepts a CategoryDomainEntity and returns Unit.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.internal.NavControllerImpl;

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingFunction implements Function1 {
    public final int classId;

    public SwitchingFunction(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        int i = this.classId;
        switch (i) {
            case 0:
                NavDestination p0 = (NavDestination) it;
                NavControllerImpl.Companion companion = NavControllerImpl.Companion;
                // getClass serves only to throw on a null destination.
                p0.getClass();
                NavGraph parent = p0.getParent();
                // A destination with id 5 whose parent's start destination id is 5 yields the
                // parent. A start id of 7, or no parent, yields null.
                return (parent == null || parent.getStartDestinationId() != p0.getId()) ? null : p0.getParent();
            default:
                ((CategoryDomainEntity) it).getClass();
                return Unit.INSTANCE;
        }
    }
}
