/*
 * Zero-argument callback that passes its string to BrazeUser.L for kind 0, g0.d for kind 1 and
 * m1.j for any other kind, and returns that result.
 */
package unnamed;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class UserStringCallback implements Function0 {
    public final int kind;
    public final String value;

    /**
     * The string comes first and kind second.
     */
    public UserStringCallback(String string, int kind) {
        this.kind = kind;
        this.value = string;
    }

    @Override
    public final java.lang.Object invoke() {
        int kind = this.kind;
        String value = this.value;
        switch(kind) {
            case 0:
                return BrazeUser.L(value);
            case 1:
                return bo.app.g0.d(value);
            default:
                return bo.app.m1.j(value);
        }
    }
}
