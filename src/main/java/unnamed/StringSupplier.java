/*
 * Supplies a value built from one stored string, chosen by kind. Kind 0 returns
 * BrazeUser.n(value), and any other kind returns com.braze.support.b.a(value). Neither call runs
 * until invoke does.
 */
package unnamed;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class StringSupplier implements Function0 {
    public final int kind;

    public final String value;

    public StringSupplier(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        String str = this.value;
        switch (i) {
            case 0:
                return BrazeUser.n(str);
            default:
                return com.braze.support.b.a(str);
        }
    }
}
