/*
 * Bundles two deferred calls into one Function0 chosen by an integer variant, casting the two
 * untyped operands inside invoke to the types each branch needs.
 */
package unnamed;

import com.braze.Braze;
import com.braze.events.IEventSubscriber;

import kotlin.jvm.functions.Function0;

public final class BrazeActionFunction implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public BrazeActionFunction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                return Braze.y0((Braze) obj2, (IEventSubscriber) obj);
            // Every variant except 0 takes this branch, so first must be a bo.app.o2 and second a
            // bo.app.af or the casts throw ClassCastException.
            default:
                return bo.app.o2.a((bo.app.o2) obj2, (bo.app.af) obj);
        }
    }
}
