/*
 * Click action with no arguments that reads the programme id from the captured MyListItem and
 * passes it to the callback, returning Unit.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.mylist.MyListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MyListItemClickAction implements Function0 {
    public final Function1 onProgrammeId;
    public final MyListItem item;

    public MyListItemClickAction(Function1 function1, MyListItem myListItem) {
        this.onProgrammeId = function1;
        this.item = myListItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.onProgrammeId;
        // The id is read on each invocation, not once at construction.
        String programmeId = this.item.getProgrammeId();
        function1.invoke(programmeId);
        return Unit.INSTANCE;
    }
}
