/*
 * A Function0 that passes its stored string to one of three functions chosen by variant and
 * returns that function's result: Braze.B for 0, UserJavascriptInterfaceBase.z for 1, and
 * bo.app.w6.c for any other value.
 */
package unnamed;

import com.braze.Braze;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class StringKeyedProvider implements Function0 {
    public final int variant;
    public final String argument;

    /**
     * The parameter order is argument first and variant second, the reverse of the field order.
     */
    public StringKeyedProvider(String argument, int variant) {
        this.variant = variant;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        String argument = this.argument;
        switch (variant) {
            case 0:
                return Braze.B(argument);
            case 1:
                return UserJavascriptInterfaceBase.z(argument);
            default:
                return bo.app.w6.c(argument);
        }
    }
}
