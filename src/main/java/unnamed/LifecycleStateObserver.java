/*
 * Copies lifecycle events into a Compose MutableState. Each event from the observed owner replaces
 * the state's value, so code reading that state sees only the latest event.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final MutableState state;

    public LifecycleStateObserver(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        this.state.setValue(event);
    }
}
