/*
 * Zero-argument function that passes its captured string to one of three calls chosen by id and
 * returns that call's result.
 */
package unnamed;

import com.braze.Braze;
import com.braze.support.WebContentUtils;

import kotlin.jvm.functions.Function0;

public final class StringDispatchFunction0 implements Function0 {
    public final int id;
    public final String value;

    public StringDispatchFunction0(String str, int i) {
        this.id = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        String str = this.value;
        // Ids 0 and 1 have their own calls; any other id, negatives included, falls to the
        // default.
        switch (i) {
            case 0:
                return Braze.u(str);
            case 1:
                return WebContentUtils.g(str);
            default:
                return bo.app.d4.j(str);
        }
    }
}
