/*
 * Defers a single-string call until invoked: kind 0 passes value to BrazeUser.N, any other kind
 * passes it to TriggerDataStoreProvider$Companion.j, and invoke returns that call's result.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.storage.TriggerDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class BrazeStringCall implements Function0 {
    public final int kind;
    public final String value;

    public BrazeStringCall(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeUser.N(value);
            default:
                return TriggerDataStoreProvider$Companion.j(value);
        }
    }
}
