/*
 * Forwards each triggered event, along with the stored target, to one of two static handlers
 * picked by kind. Kind 0 selects the first handler and every other value selects the second, and
 * the casts require target and event to match that choice.
 */
package unnamed;

import com.braze.events.IEventSubscriber;

public final class EventTrigger implements IEventSubscriber {
    // Selects which subscriber action runs for the target.
    public final int kind;
    public final Object target;

    public EventTrigger(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                bo.app.q4.a((bo.app.q4) obj2, (bo.app.kf) obj);
                return;
            default:
                bo.app.zc.a((bo.app.zc) obj2, (bo.app.ad) obj);
                return;
        }
    }
}
