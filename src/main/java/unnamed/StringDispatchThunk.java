/*
 * Deferred call that passes the stored string to one of three static functions chosen by kind and
 * returns that function's result. Kind 0 goes to Braze.Q1, kind 1 goes to g0.c, and any other kind
 * goes to w6.b.
 */
package unnamed;

import com.braze.Braze;

import bo.app.g0;
import bo.app.w6;

import kotlin.jvm.functions.Function0;

public final class StringDispatchThunk implements Function0 {
    public final int kind;

    public final String argument;

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final String argument = this.argument;
        switch (kind) {
            default: {
                return w6.b(argument);
            }
            case 1: {
                return g0.c(argument);
            }
            case 0: {
                return Braze.Q1(argument);
            }
        }
    }

    /**
     * The constructor takes the string first and the kind second. For example, (s, 1) later
     * dispatches to g0.c(s), and (s, 2) dispatches to w6.b(s).
     */
    public StringDispatchThunk(final String argument, final int kind) {
        this.kind = kind;
        this.argument = argument;
    }
}
