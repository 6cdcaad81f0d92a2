/*
 * Defers a call that takes a fixed string until invoke runs. Kinds 0 and 1 go to their own static
 * functions, and any other kind goes to BrazeUser.D, each receiving the same stored string.
 */
package unnamed;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.support.BrazeLogger;

import kotlin.jvm.functions.Function0;

public final class StringArgSupplier implements Function0 {
    public final int kind;
    public final String str;

    /**
     * The constructor takes the string first and the kind second, unlike the order in which the
     * fields are assigned.
     */
    public StringArgSupplier(String str, int kind) {
        this.kind = kind;
        this.str = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.Y2(this.str);
            case 1:
                return BrazeLogger.g(this.str);
            default:
                return BrazeUser.D(this.str);
        }
    }
}
