/*
 * Acts as a zero-argument supplier whose branch is fixed by the int given at construction, so one
 * instance always takes the same branch.
 */
package unnamed;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider2 implements Function0<Object> {
    public final int kind;

    public DefaultValueProvider2(int i) {
        this.kind = i;
    }

    // Several suppliers share this class; kind picks the value to return
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.d();
            case 1:
                return BrazeConfigurationProvider.n();
            case 2:
                // Kinds 2 and 3 both return Unit and give no other value.
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return bo.app.qd.d();
            // Any kind outside 0 to 4, negatives included, falls through to this branch.
            default:
                return bo.app.w7.d();
        }
    }
}
