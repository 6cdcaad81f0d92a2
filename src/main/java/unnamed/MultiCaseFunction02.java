/*
 * A zero-argument lambda with two bodies chosen by switching_field. Case 0 treats the first
 * capture as a Function1 and calls it with the unique id of the second capture, an Event.
 * Otherwise both captures are Strings passed to bo.app.m1.f, whose result is returned.
 */
package unnamed;

import com.valbelio.itvplayer.ui.common.viewmodel.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiCaseFunction02 implements Function0 {
    public final int switching_field;
    public final Object val$onEventHandled;
    public final Object val$content;

    public MultiCaseFunction02(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.val$onEventHandled = obj;
        this.val$content = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                Function1 function1 = (Function1) this.val$onEventHandled;
                Object obj = this.val$content;
                // Only the event's id reaches the callback, not the event itself.
                function1.invoke(((Event) obj).getUniqueId());
                return Unit.INSTANCE;
            default:
                return bo.app.m1.f((String) this.val$onEventHandled, (String) this.val$content);
        }
    }
}
