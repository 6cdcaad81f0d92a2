/*
 * Routes an event sent to this subscriber to one of two static handlers, picked by the kind given
 * at construction. Kind 0 uses one handler and any other kind uses the other. The target and event
 * are cast to the types that handler expects, so a mismatched pair fails with ClassCastException.
 */
package unnamed;

import com.braze.events.IEventSubscriber;

public final class EventTriggerSubscriber implements IEventSubscriber {
    public final int kind;
    public final Object target;

    public EventTriggerSubscriber(Object target, int n) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        switch (this.kind) {
            case 0:
                bo.app.h2.a((bo.app.h2) this.target, (bo.app.oe) event);
                break;
            default:
                bo.app.w7.a((bo.app.w7) this.target, (bo.app.sf) event);
                break;
        }
    }
}
