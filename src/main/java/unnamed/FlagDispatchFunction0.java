/*
 * Zero-argument function that carries a value and a flag and forwards both to one of two calls
 * chosen by id.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class FlagDispatchFunction0 implements Function0 {
    public final int id;
    public final Object value;
    public final boolean flag;

    public FlagDispatchFunction0(int i, boolean z, Object obj) {
        this.id = i;
        this.value = obj;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Id 0 needs value to be a String or null, otherwise the cast throws
                // ClassCastException; any other id passes value on uncast.
                return Braze.R2((String) this.value, this.flag);
            default:
                return bo.app.b.b(this.value, this.flag);
        }
    }
}
