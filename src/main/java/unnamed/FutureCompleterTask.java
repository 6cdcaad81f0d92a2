/*
 * Serves two unrelated callback roles, and the constructor arguments decide which one an instance
 * can fill. As a CallbackToFutureAdapter resolver, target must be a Deferred and result is the
 * value returned from attachCompleter. As a SynchronizationGuard critical section, target must be
 * an Uploader and result a TransportContext. Calling the method of the other role fails with a
 * ClassCastException.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt$a;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import kotlinx.coroutines.Deferred;

public final class FutureCompleterTask implements CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection {
    public final Object result;
    public final Object target;

    public FutureCompleterTask(Object obj, Object obj2) {
        this.target = obj;
        this.result = obj2;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Deferred deferred = (Deferred) this.target;
        // Completes the completer once the deferred finishes
        deferred.invokeOnCompletion(new CoroutineAdapterKt$a(completer, deferred));
        // The adapter uses a resolver's return value only as a label in the future's toString.
        return this.result;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // Runs while the guard holds its lock and returns whatever loadBatch gives for the stored
        // transport context.
        return ((Uploader) this.target).c.loadBatch((TransportContext) this.result);
    }
}
