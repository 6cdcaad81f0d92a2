/*
 * A no-argument function whose action is picked by the integer type code fixed at construction.
 * Type 0 treats the two stored objects as a Braze instance and an event subscriber, passes them to
 * Braze.D1 and returns its result. Any other code treats them as a one-argument function and an
 * Event, calls the function with the event's unique id, and returns Unit.
 */
package unnamed;

import com.braze.Braze;
import com.braze.events.IEventSubscriber;
import com.valbelio.itvplayer.ui.common.viewmodel.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BrazeOrEventCallback implements Function0 {
    public final int type;
    public final Object getter;
    public final Object instance;

    public BrazeOrEventCallback(int i, Object obj, Object obj2) {
        this.type = i;
        this.getter = obj;
        this.instance = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Braze.D1((Braze) this.getter, (IEventSubscriber) this.instance);
            default:
                ((Function1) this.getter).invoke(((Event) this.instance).getUniqueId());
                return Unit.INSTANCE;
        }
    }
}
