/*
 * Holds a string and a kind code and, when invoked, passes the string to one of three static
 * calls: kind 0 to BrazeUser.a, kind 1 to UserJavascriptInterfaceBase.G, any other kind to
 * bo.app.g0.e, returning that call's result.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class BrazeStringAction implements Function0 {
    public final int kind;
    public final String input;

    public BrazeStringAction(String input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        String input = this.input;
        switch (kind) {
            case 0:
                return BrazeUser.a(input);
            case 1:
                return UserJavascriptInterfaceBase.G(input);
            default:
                return bo.app.g0.e(input);
        }
    }
}
