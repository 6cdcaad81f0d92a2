/*
 * Marks an event as handled when invoked. It passes the event's unique id to onConsume, then calls
 * onHandled with true.
 */
package unnamed;

import com.valbelio.itvplayer.ui.common.viewmodel.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatchAction implements Function0 {
    public final Function1 onConsume;
    public final Event event;
    public final Function1 onHandled;

    public EventDispatchAction(Function1 onConsume, Event event, Function1 onHandled) {
        this.onConsume = onConsume;
        this.event = event;
        this.onHandled = onHandled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Long uniqueId = this.event.getUniqueId();
        // The id reaches onConsume before onHandled gets true. If onConsume throws, onHandled is
        // never called.
        this.onConsume.invoke(uniqueId);
        this.onHandled.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
