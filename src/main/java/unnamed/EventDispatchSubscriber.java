/*
 * Braze event subscriber that passes each event, together with its target, to a static a method
 * chosen by id.
 */
package unnamed;

import com.braze.events.IEventSubscriber;

public final class EventDispatchSubscriber implements IEventSubscriber {
    public final int id;
    public final Object target;

    public EventDispatchSubscriber(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        // A nonzero id expects a qd target and u5 events, while id 0 expects a g0 target and u3
        // events; otherwise the casts throw.
        if (this.id != 0) {
            bo.app.qd.a((bo.app.qd) this.target, (bo.app.u5) event);
        } else {
            bo.app.g0.a((bo.app.g0) this.target, (bo.app.u3) event);
        }
    }
}
