/*
 * Zero-argument function that passes a captured string to one of two calls by id: id 0 goes to
 * Braze.Y, any other id to the default call.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class StringBrazeFunction0 implements Function0 {
    public final int id;
    public final String value;

    /**
     * The constructor takes the string first, then the id.
     */
    public StringBrazeFunction0(String str, int i) {
        this.id = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        String str = this.value;
        switch (i) {
            case 0:
                return Braze.Y(str);
            default:
                return bo.app.g0.b(str);
        }
    }
}
