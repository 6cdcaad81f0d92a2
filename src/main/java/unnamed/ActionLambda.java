/*
 * Wraps one of two deferred calls as a Kotlin no-argument function, chosen by kind: 0 casts
 * payload to String for UriAction.h, any other kind casts it to bo.app.a5.
 */
package unnamed;

import com.braze.ui.actions.UriAction;

import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object payload;

    public ActionLambda(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UriAction.h((String) this.payload);
            default:
                return bo.app.a5.a((bo.app.a5) this.payload);
        }
    }
}
