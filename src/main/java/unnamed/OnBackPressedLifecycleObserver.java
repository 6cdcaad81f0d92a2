/*
 * A lifecycle observer that pairs one back-press dispatcher with one activity. It forwards every
 * lifecycle event, with its owner, to a static ComponentActivity method along with both stored
 * objects. It adds no logic of its own, so what each event triggers is decided in that method.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class OnBackPressedLifecycleObserver implements LifecycleEventObserver {
    public final OnBackPressedDispatcher backPressedDispatcher;
    public final ComponentActivity activity;

    public OnBackPressedLifecycleObserver(
            ComponentActivity componentActivity,
            OnBackPressedDispatcher onBackPressedDispatcher) {
        this.backPressedDispatcher = onBackPressedDispatcher;
        this.activity = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ComponentActivity.a(this.backPressedDispatcher, this.activity, lifecycleOwner, event);
    }
}
