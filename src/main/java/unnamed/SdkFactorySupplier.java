/*
 * Zero-argument supplier that returns the result of one of several static calls chosen by variant.
 * The values 0 through 6 each pick a case, and any other value falls to the default.
 */
package unnamed;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.storage.PushMaxDataStoreProvider$Companion;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.valbelio.itvplayer.feature.cookiepolicy.ComposableSingletons$CookiePolicyUpdateScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SdkFactorySupplier implements Function0 {
    public final int variant;

    public SdkFactorySupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Braze.W1();
            case 1:
                return BrazeGeofenceManager.l();
            case 2:
                // Case 2 only reads the singleton, which forces its class to initialize, then
                // returns Unit rather than a value.
                ComposableSingletons$CookiePolicyUpdateScreenKt composableSingletons$CookiePolicyUpdateScreenKt = ComposableSingletons$CookiePolicyUpdateScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 3:
                return DefaultInAppMessageWebViewClientListener.i();
            case 4:
                return PushMaxDataStoreProvider$Companion.b();
            case 5:
                return bo.app.d0.a();
            case 6:
                return bo.app.h2.a();
            default:
                // Every variant above 6, and any negative one, ends here.
                return bo.app.wa.c();
        }
    }
}
