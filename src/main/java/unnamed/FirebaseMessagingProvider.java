/*
 * Provider whose get returns FirebaseMessaging.k() on every call. No caching happens here.
 */
package unnamed;

import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingProvider implements Provider {
    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        return FirebaseMessaging.k();
    }
}
