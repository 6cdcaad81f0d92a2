/*
 * Zero-argument function whose classId selects what invoke does with the stored target. It can
 * call Braze with an EnumSet, set a MutableState to true, call WebContentUtils with a String, or
 * call bo.app for any other id.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.braze.Braze;
import com.braze.support.WebContentUtils;

import java.util.EnumSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyResultSupplier2 implements Function0 {
    public final int classId;
    public final Object target;

    public LazyResultSupplier2(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Braze.Companion.u((EnumSet) this.target);
            // Writing to the Compose state notifies everything that reads it, and this case
            // returns Unit.
            case 1:
                ((MutableState) this.target).setValue(true);
                return Unit.INSTANCE;
            case 2:
                return WebContentUtils.d((String) this.target);
            default:
                return bo.app.o6.b((bo.app.s9) this.target);
        }
    }
}
