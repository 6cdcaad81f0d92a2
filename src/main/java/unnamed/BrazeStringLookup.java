/*
 * Defers one of two calls on the captured string until invoke runs: index 0 passes it to Braze.h0,
 * any other index passes it to BrazeUser.c0, and that call's result is returned.
 */
package unnamed;

import com.braze.Braze;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeStringLookup implements Function0 {
    public final int lambdaIndex;
    public final String text;

    public BrazeStringLookup(String str, int i) {
        this.lambdaIndex = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.lambdaIndex;
        String str = this.text;
        switch (i) {
            case 0:
                return Braze.h0(str);
            default:
                return BrazeUser.c0(str);
        }
    }
}
