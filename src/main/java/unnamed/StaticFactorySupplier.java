/*
 * Lets one Function0 class stand for eight no-argument static calls. The selector is fixed at
 * construction, so a given instance always returns the result of the same call.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;
import com.braze.support.StringUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$createAnimationListener$1;
import com.braze.ui.inappmessage.views.InAppMessageFullView;

import kotlin.jvm.functions.Function0;

/** Returns the result of one of several static calls, selected by kind. */
public final class StaticFactorySupplier implements Function0 {
    /**
     * Values 0 to 6 select the named cases; any other value calls bo.app.t2.k().
     */
    public final int kind;

    public StaticFactorySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeNotificationUtils.T();
            case 1:
                return DefaultInAppMessageViewWrapper$createAnimationListener$1.a();
            case 2:
                return InAppMessageFullView.l();
            case 3:
                return StringUtils.b();
            case 4:
                return bo.app.bg.b();
            case 5:
                return bo.app.h2.j();
            case 6:
                return bo.app.n7.d();
            default:
                return bo.app.t2.k();
        }
    }
}
