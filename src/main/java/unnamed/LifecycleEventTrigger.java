/*
 * A lifecycle observer that runs a callback whenever the owner reports one chosen event; every
 * other event is ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleEventTrigger implements LifecycleEventObserver {
  public final Lifecycle.Event targetEvent;  // event to filter on
    public final Function0 callback;

  public LifecycleEventTrigger(Lifecycle.Event event, Function0 function0) {
    this.targetEvent = event;
    this.callback = function0;
  }

  @Override
  public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    Intrinsics.checkNotNullParameter(lifecycleOwner, "<unused var>");
    Intrinsics.checkNotNullParameter(event, "event");
    // The match is checked on every state change, so the callback runs once per occurrence, for
    // example on each ON_RESUME if that is the target.
    if (event == this.targetEvent) {
      this.callback.invoke();
    }
  }
}
