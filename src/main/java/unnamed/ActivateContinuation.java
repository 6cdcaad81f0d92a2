/*
 * Turns a finished Remote Config fetch into a put of its container. It is a Tasks continuation
 * whose then ignores its argument and reads the fetched and cached tasks captured at construction.
 * A failed or empty fetch yields a finished task holding false. Otherwise the container goes to
 * remoteConfig.e.put, and that task is continued on remoteConfig.c with
 * ActivationResultContinuation.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ActivateContinuation implements Continuation {
    public final FirebaseRemoteConfig remoteConfig;
    public final Task fetchedTask;
    public final Task cachedTask;

    public ActivateContinuation(FirebaseRemoteConfig remoteConfig, Task fetchedTask, Task cachedTask) {
        this.remoteConfig = remoteConfig;
        this.fetchedTask = fetchedTask;
        this.cachedTask = cachedTask;
    }

    @Override
    public final Object then(Task task) {
        if (fetchedTask.isSuccessful()) {
            if (fetchedTask.getResult() != null) {
                ConfigContainer fetchedContainer = (ConfigContainer) fetchedTask.getResult();
                if (cachedTask.isSuccessful()) {
                    ConfigContainer cachedContainer = (ConfigContainer) cachedTask.getResult();
                    if (cachedContainer != null) {
                        // Equal fetch times end with false and no put. A failed cached task or a
                        // null cached container skips this comparison, so the fetched container is
                        // stored.
                        if (fetchedContainer.getFetchTime().equals(cachedContainer.getFetchTime())) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                }

                return remoteConfig.e.put(fetchedContainer).continueWith(remoteConfig.c,
                    new ActivationResultContinuation(remoteConfig));
            }
        }

        return Tasks.forResult(Boolean.FALSE);
    }
}
