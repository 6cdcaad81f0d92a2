/*
 * Defers one of two calls that take the stored string key and returns whatever that call returns.
 */
package unnamed;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class StringKeyThunk implements Function0 {

    public final int kind;
    public final String key;

    public StringKeyThunk(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls BrazeUser.K; every other kind calls bo.app.m1.l.
        switch (kind) {
            case 0:
                return BrazeUser.K(key);
            default:
                return bo.app.m1.l(key);
        }
    }
}
