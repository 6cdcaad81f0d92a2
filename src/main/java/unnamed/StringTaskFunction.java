/*
 * Defers a call on the stored text until invoke: kind 0 hands it to BrazeLogger.h and any other
 * kind to UserJavascriptInterfaceBase.r, returning that call's result.
 */
package unnamed;

import com.braze.support.BrazeLogger;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class StringTaskFunction implements Function0 {
    public final int kind;
    public final String text;

    /**
     * Arguments come text first, kind second.
     */
    public StringTaskFunction(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        String str = this.text;
        switch (kind) {
            case 0:
                return BrazeLogger.h(str);
            default:
                return UserJavascriptInterfaceBase.r(str);
        }
    }
}
