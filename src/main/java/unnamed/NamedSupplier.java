/*
 * Passes the captured string to one of three Braze helpers chosen by id. Id 0 goes to the
 * messaging service companion, id 1 to the notification style factory, and any other id to
 * BrazeUser.W.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationStyleFactory;

import kotlin.jvm.functions.Function0;

public final class NamedSupplier implements Function0 {
    public final int id;
    public final String target;

    /**
     * The arguments arrive as string then id, the reverse of the field order.
     */
    public NamedSupplier(String str, int i) {
        this.id = i;
        this.target = str;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        String str = this.target;
        switch (i) {
            case 0:
                return BrazeFirebaseMessagingService.Companion.b(str);
            case 1:
                return ((BrazeNotificationStyleFactory.Companion) null).q(str);
            default:
                return BrazeUser.W(str);
        }
    }
}
