/*
 * A zero-argument action that passes the stored string to one of two static d methods chosen by
 * variant. Variant 0 selects UserJavascriptInterfaceBase.d and any other value selects
 * bo.app.m1.d; the result is returned as is.
 */
package unnamed;

import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class StringActionInvoker implements Function0 {
    public final int variant;
    public final String input;

    public StringActionInvoker(String input, int variant) {
        this.variant = variant;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return UserJavascriptInterfaceBase.d(this.input);
            default:
                return bo.app.m1.d(this.input);
        }
    }
}
