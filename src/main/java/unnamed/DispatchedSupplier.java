/*
 * A Kotlin function whose kind picks one of two static calls on the stored objects and returns
 * that call's result.
 */
package unnamed;

import com.braze.Braze;
import com.braze.models.IBrazeLocation;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DispatchedSupplier implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchedSupplier(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Here second is the Braze instance and first is the location, the reverse of
                // their order in the fields.
                return Braze.g1((Braze) this.second, (IBrazeLocation) this.first);
            default:
                return bo.app.o2.b((bo.app.o2) this.first, (List) this.second);
        }
    }
}
