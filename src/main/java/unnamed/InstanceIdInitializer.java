/*
 * Builds a MessagingClient when called, first obtaining the shared PreferencesStore. The store is
 * held through a static WeakReference. While something else keeps it strongly reachable, callers
 * reuse it. Once it is collected, the next call loads a fresh one from the
 * "com.google.android.gms.appid" shared preferences using the given executor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdInitializer implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final FirebaseMessaging firebaseMessaging;
    public final MessagingMetadata metadata;
    public final MessagingRpc rpc;

    public InstanceIdInitializer(Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, FirebaseMessaging firebaseMessaging, MessagingMetadata metadata, MessagingRpc rpc) {
        this.context = context;
        this.executor = scheduledThreadPoolExecutor;
        this.firebaseMessaging = firebaseMessaging;
        this.metadata = metadata;
        this.rpc = rpc;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor executor = this.executor;
        PreferencesStore store;
        // Reuses the shared store while it is still referenced, otherwise loads a new one
        synchronized (PreferencesStore.class) {
            Reference reference = PreferencesStore.instance;
            if (reference != null) {
                // A cleared weak reference yields null, which takes the same reload path as no
                // reference at all.
                store = (PreferencesStore) reference.get();
            } else {
                store = null;
            }
            if (store == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new PreferencesStore();
                // data is assigned while holding the store's own monitor as well as the class
                // lock.
                synchronized (store) {
                    store.data = PreferencesData.load(sharedPreferences, executor);
                }
                // The store is published only after its data is set, and this happens inside the
                // class lock. Another caller of this method therefore never sees a store without
                // data.
                PreferencesStore.instance = new WeakReference<>(store);
            }
        }
        // The client is constructed outside the class lock and receives the same executor used for
        // loading.
        return new MessagingClient(this.firebaseMessaging, this.metadata, store, this.rpc, context, executor);
    }
}
