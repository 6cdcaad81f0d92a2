/*
 * No-argument task that passes its stored string to one static method chosen by kind, and returns
 * that method's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringDispatchTask implements Function0
{
    public final int kind;
    public final String input;

    public StringDispatchTask(final String input, final int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final String input = this.input;
        // Kind 0 and kind 1 have their own calls. Any other value, negative ones included, falls
        // to bo.app.o6.a.
        switch (kind) {
            case 0: {
                return bo.app.d4.n(input);
            }
            case 1: {
                return com.braze.support.i.a(input);
            }
            default: {
                return bo.app.o6.a(input);
            }
        }
    }
}
