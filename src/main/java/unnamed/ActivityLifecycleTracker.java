/*
 * Turns each Android activity lifecycle callback into a task object and passes it to dispatcher
 * through its a method. Each task holds this tracker and the activity, and the created task also
 * holds the bundle. Only onActivitySaveInstanceState blocks: it gives its task a zzco, waits on
 * it, and copies any bundle that comes back into the outgoing state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzco;
import com.google.android.gms.internal.measurement.zzfb;

// Forwards every activity lifecycle callback as a task to the dispatcher.
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Set once in the constructor; each callback passes exactly one new task to it.
     */
    public final zzfb dispatcher;

    public ActivityLifecycleTracker(zzfb dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityCreatedTask createdTask = new ActivityCreatedTask(this, bundle, activity);
        this.dispatcher.a(createdTask);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ActivityDestroyedTask destroyedTask = new ActivityDestroyedTask(this, activity);
        this.dispatcher.a(destroyedTask);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ActivityPausedTask pausedTask = new ActivityPausedTask(this, activity);
        this.dispatcher.a(pausedTask);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ActivityResumedTask resumedTask = new ActivityResumedTask(this, activity);
        this.dispatcher.a(resumedTask);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        zzco stateReceiver = new zzco();
        ActivitySaveStateTask saveStateTask = new ActivitySaveStateTask(this, activity, stateReceiver);
        // The task is dispatched before the wait, so it already holds stateReceiver when zze is
        // called.
        this.dispatcher.a(saveStateTask);
        // Waits up to 50 ms for the state to save.
        Bundle savedState = stateReceiver.zze(50L);
        // A null result leaves the outgoing bundle as the system passed it; a non-null one is
        // merged with putAll, which overwrites keys of the same name.
        if (savedState != null) {
            bundle.putAll(savedState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ActivityStartedTask startedTask = new ActivityStartedTask(this, activity);
        this.dispatcher.a(startedTask);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityStoppedTask stoppedTask = new ActivityStoppedTask(this, activity);
        this.dispatcher.a(stoppedTask);
    }
}
