/*
 * Thread named ExoPlayer:SimpleCacheInit that, while holding the cache's monitor, opens
 * initialized, calls SimpleCache.a on the cache and then calls onCacheInitialized on its b field.
 */
package unnamed;

import android.os.ConditionVariable;

import androidx.media3.datasource.cache.SimpleCache;

public final class SimpleCacheInitThread extends Thread {
    public final SimpleCache cache;
    public final ConditionVariable initialized;

    public SimpleCacheInitThread(SimpleCache simpleCache, ConditionVariable conditionVariable) {
        super("ExoPlayer:SimpleCacheInit");
        this.cache = simpleCache;
        this.initialized = conditionVariable;
    }

    @Override
    public final void run() {
        SimpleCache simpleCache = this.cache;
        synchronized (simpleCache) {
            // Waiters are released before a runs, but any code that synchronizes on the cache
            // still blocks until this whole block finishes.
            this.initialized.open();
            SimpleCache.a(simpleCache);
            simpleCache.b.onCacheInitialized();
        }
    }
}
