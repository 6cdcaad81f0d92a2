/*
 * Holds a string and defers passing it to one of two static calls, picked by kind when invoke
 * runs.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class DeferredStringCall3 implements Function0 {
    public final int kind;
    public final String value;

    @Override
    public final Object invoke() {
        // Kind 0 goes to BrazeUser.k, and every other value, not just 1, goes to
        // UserJavascriptInterfaceBase.F.
        switch (this.kind) {
            case 0:
                return BrazeUser.k(this.value);
            default:
                return UserJavascriptInterfaceBase.F(this.value);
        }
    }

    public DeferredStringCall3(String str, int i) {
        this.kind = i;
        this.value = str;
    }
}
