/*
 * No-argument function whose invoke returns one of several library values, chosen by a selector.
 * Selectors 0 to 3 call static members of the Braze messaging library, 4 and 5 return Unit, and 6
 * and the default call further library methods.
 */
package unnamed;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.utils.InAppMessageViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyValueFactory implements Function0 {
    public final int selector;

    public LazyValueFactory(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return Braze.R();
            case 1:
                return Braze.Companion.K();
            case 2:
                return BrazeNotificationUtils.K();
            case 3:
                return InAppMessageViewUtils.b();
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return bo.app.o7.b();
            // Every selector above 6, and any negative one, lands here.
            default:
                return bo.app.vc.c();
        }
    }
}
