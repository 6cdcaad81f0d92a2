/*
 * Acts as a Task success step that ignores its input and resolves to the stored ConfigContainer.
 * When persist is set, it first stores a completed task for that container in the cache client's
 * field c. The client is locked during that write, so other code that synchronizes on the same
 * client never sees the field half-updated.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class CacheWriteContinuation implements SuccessContinuation {
    public final ConfigCacheClient cacheClient;
    /**
     * When false, then leaves the cache client untouched and only returns the container.
     */
    public final boolean persist;
    public final ConfigContainer container;


    public CacheWriteContinuation(ConfigCacheClient cacheClient, boolean persist, ConfigContainer container) {
        this.cacheClient = cacheClient;
        this.persist = persist;
        this.container = container;
    }

    @Override
    public final Task then(Object object) {

        ConfigCacheClient cacheClient = this.cacheClient;
        boolean persist = this.persist;
        ConfigContainer container = this.container;

        // The preceding task yields Void, so its result is cast only to match that type and is
        // never used.
        Void ignored = (Void) object;
        if (persist) {
            synchronized (cacheClient) {
                cacheClient.c = Tasks.forResult(container);
            }
        }
        // The returned task is already complete and holds the same container, whether or not it
        // was cached.
        return Tasks.forResult(container);
    }
}
