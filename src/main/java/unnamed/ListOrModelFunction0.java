/*
 * A no-argument function with two jobs chosen by kind. Kind 0 calls the held function once per
 * CategoryDomainEntity in the held list, in list order. Any other kind records a back click on the
 * subscription view model and then runs the held callback.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListOrModelFunction0 implements Function0 {

    public final int kind;

    public final Object target;

    public final Function action;

    public ListOrModelFunction0(int i, Object obj, Function function) {
        this.kind = i;
        this.target = obj;
        this.action = function;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        Function function = this.action;

        switch (i) {
            case 0:
                ArrayList list = (ArrayList) obj;
                Function1 function1 = (Function1) function;
                ArrayList list2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    CategoryDomainEntity categoryDomainEntity = (CategoryDomainEntity) it.next();
                    // For an empty list the function is never called, and Unit is still returned.
                    function1.invoke(categoryDomainEntity);
                    list2.add(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
        }

        // Every kind other than 0 falls through to here, so the target must be the view model and
        // the action a Function0.
        ManageSubscriptionViewModel manageSubscriptionViewModel = (ManageSubscriptionViewModel) obj;
        Function0 function0 = (Function0) function;
        // Tracking is recorded before the callback runs.
        manageSubscriptionViewModel.trackBackClick();
        function0.invoke();
        return Unit.INSTANCE;
    }
}
