/*
 * Defers a keyed lookup: invoke passes the stored key to Braze.L for caseId 0, to BrazeUser.B for
 * 1 and to bo.app.l2.a for any other value.
 */
package unnamed;

import com.braze.Braze;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class StringKeySupplier implements Function0 {
    public final int caseId;
    public final String key;

    public StringKeySupplier(String key, int caseId) {
        this.caseId = caseId;
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return Braze.L(this.key);
            case 1:
                return BrazeUser.B(this.key);
            default:
                return bo.app.l2.a(this.key);
        }
    }
}
