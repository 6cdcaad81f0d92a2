/*
 * Code 1 reads a composable singleton holder and returns Unit; codes 0 and 2 to 7 return what
 * their library call gives. Any other value, negatives included, falls to the default call.
 */
package unnamed;

import com.braze.Braze;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.valbelio.itvplayer.feature.live.expandableCard.ComposableSingletons$ContentInfoKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Returns the value of the provider selected by type. */
public final class ProviderFunction02 implements Function0 {
    public final int type;

    public ProviderFunction02(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // A new code needs its own case before default, since default catches every unlisted
        // value.
        switch (type) {
            case 0:
                return Braze.c2();
            case 1: {
                ComposableSingletons$ContentInfoKt singletons = ComposableSingletons$ContentInfoKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 2:
                return DefaultInAppMessageWebViewClientListener.f();
            case 3:
                return InAppMessageHtmlBase.m();
            case 4:
                return com.braze.support.c.b();
            case 5:
                return bo.app.h2.x();
            case 6:
                return bo.app.nd.b();
            case 7:
                return bo.app.t4.a();
            default:
                return bo.app.wa.b();
        }
    }
}
