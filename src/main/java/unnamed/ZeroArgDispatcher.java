/*
 * Zero-argument function that chooses its outcome by selector. Selectors 0, 2, 3, 5 and 6 each
 * return the result of one Braze or bo.app helper, while 1 and 4 return Unit. Any other value
 * falls through to bo.app.wa.d(). Only the selector is stored, so one class serves several
 * distinct callbacks.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.PushMaxDataStoreProvider$Companion;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.valbelio.itvplayer.feature.live.expandableCard.ComposableSingletons$ContentInfoKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZeroArgDispatcher implements Function0 {

    public final int selector;

    public ZeroArgDispatcher(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        if (i == 0) {
            return BrazeNotificationUtils.E();
        }
        if (i == 1) {
            // Selector 1 only reads the singleton INSTANCE field, which makes the JVM initialize
            // that class if it has not been initialized yet; the call then returns Unit.
            ComposableSingletons$ContentInfoKt singletons = ComposableSingletons$ContentInfoKt.INSTANCE;
            return Unit.INSTANCE;
        }
        if (i == 2) {
            return DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1.a();
        }
        if (i == 3) {
            return InAppMessageFullView.i();
        }
        if (i == 4) {
            // Selector 4 does nothing and returns Unit.
            return Unit.INSTANCE;
        }
        if (i == 5) {
            return PushMaxDataStoreProvider$Companion.d();
        }
        if (i == 6) {
            return bo.app.h2.y();
        }
        return bo.app.wa.d();
    }
}
