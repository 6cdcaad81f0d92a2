/*
 * Deferred call that passes a stored key to one of three static factories, chosen by kind, and
 * returns what that factory produces.
 */
package unnamed;

import com.braze.storage.SessionStorageDataStoreProvider$Companion;
import com.braze.storage.TriggerDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class KeyedStorageCall implements Function0 {
    public final int kind;
    public final String key;

    /**
     * The key comes first and the kind second, the reverse of the field order.
     */
    public KeyedStorageCall(String string, int n) {
        this.kind = n;
        this.key = string;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return SessionStorageDataStoreProvider$Companion.c(this.key);
            }
            case 1: {
                return TriggerDataStoreProvider$Companion.g(this.key);
            }
            // Any kind other than 0 or 1 ends up in this branch.
            default: {
                return bo.app.m1.b(this.key);
            }
        }
    }
}
