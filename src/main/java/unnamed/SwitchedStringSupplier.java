/*
 * Passes the stored input string to one of three static calls chosen by type. Types 0 and 1 each
 * have their own call, and every other value, including negatives, goes to the third.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchedStringSupplier implements Function0 {

    public final int type;

    public final String input;

    /**
     * The constructor takes input first and type second, the reverse of the field order.
     */
    public SwitchedStringSupplier(String input, int type) {
        this.type = type;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return bo.app.eh.b(input);
            case 1:
                return bo.app.ih.a(input);
            default:
                return bo.app.vg.b(input);
        }
    }

}
