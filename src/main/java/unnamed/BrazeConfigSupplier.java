/*
 * Defers one of two calls until invoke, chosen by kind. Both calls reuse the two stored arguments,
 * cast to the types the chosen call needs.
 */
package unnamed;

import com.braze.enums.DataStoreKey;
import com.braze.models.Banner;
import com.braze.storage.ServerConfigDataStoreProvider$Companion;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class BrazeConfigSupplier implements Function0 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public BrazeConfigSupplier(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return ServerConfigDataStoreProvider$Companion.b((DataStoreKey) firstArg, (ArrayList) secondArg);
            // Every kind other than 0 comes here and casts firstArg to String and secondArg to
            // Banner; arguments of other types throw ClassCastException.
            default: return bo.app.g0.a((String) firstArg, (Banner) secondArg);
        }
    }
}
