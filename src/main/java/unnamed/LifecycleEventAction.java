/*
 * Lifecycle observer that runs the function currently held in a Compose State each time the
 * lifecycle reports one chosen event, ignoring all other events.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LifecycleEventAction implements LifecycleEventObserver {
    public final State<Function0<Unit>> action;
    public final Lifecycle.Event targetEvent;

    public LifecycleEventAction(Lifecycle.Event event, State state) {
        this.targetEvent = event;
        this.action = state;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // The function is read from the State at event time, not at construction, so the latest
        // value stored there is the one invoked.
        if (event == this.targetEvent) {
            ((Function0) this.action.getValue()).invoke();
        }
    }
}
