/*
 * Delays one of two static calls on the stored string until invoke, picked by the kind given at
 * construction. Kind 0 uses one call and any other kind the other, and the result is returned as
 * it comes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringSupplier2 implements Function0 {
    public final int kind;
    public final String text;

    public StringSupplier2(String text, int n) {
        this.kind = n;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        Object result;
        int n = this.kind;
        String str = this.text;
        switch (n) {
            case 0:
                result = com.braze.support.d.a(str);
                break;
            default:
                result = bo.app.nb.c(str);
                break;
        }
        return result;
    }
}
