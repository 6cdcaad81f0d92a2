/*
 * Deferred call whose kind selects one of five actions on a single stored argument. Kind 0 runs
 * the argument as a Function0; every other kind passes it to a static helper and returns that
 * helper's result.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class TypedFunction0 implements Function0 {
    public final int kind;
    public final Object argument;

    /**
     * The argument comes first and the kind second.
     */
    public TypedFunction0(Object object, int n) {
        this.kind = n;
        this.argument = object;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((Function0)this.argument).invoke();
                // The Function0's own result is discarded, so this branch always yields Unit.
                return Unit.INSTANCE;
            }
            case 1: {
                return com.braze.support.c.b((JSONObject)this.argument);
            }
            case 2: {
                return bo.app.d0.b((bo.app.a0)this.argument);
            }
            case 3: {
                return bo.app.o2.b((bo.app.ba)this.argument);
            }
            // Any kind other than 0 to 3, negative values included, casts the argument to
            // ArrayList.
            default: {
                return bo.app.wf.a((ArrayList)this.argument);
            }
        }
    }
}
