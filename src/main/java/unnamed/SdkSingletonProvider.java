/*
 * Supplier whose result depends on a kind code fixed at construction: most kinds return a value
 * from a static call on Braze SDK classes or bo.app classes, while two kinds only touch Compose
 * singleton holders and return Unit.
 */
package unnamed;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.configuration.RuntimeAppConfigurationProvider;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.valbelio.itvplayer.networklogin.component.ComposableSingletons$NetworkLoginDefaultContentKt;
import com.valbelio.itvplayer.ui.main.casting.castminicontrols.ComposableSingletons$CastMiniControlsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SdkSingletonProvider implements Function0 {
    public final int kind;

    public SdkSingletonProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 call Braze, BrazeConfigurationProvider, BrazeInAppMessageManager and
        // BrazeUser; 6 calls RuntimeAppConfigurationProvider, 7 bo.app.l2, and 8 or any other
        // value bo.app.qd.
        switch (this.kind) {
            case 0:
                return Braze.y2();
            case 1:
                return BrazeConfigurationProvider.o();
            case 2:
                return BrazeInAppMessageManager.N();
            case 3:
                return BrazeUser.R();
            case 4:
                // reading INSTANCE makes sure the singleton holder is initialised
                ComposableSingletons$CastMiniControlsKt composableSingletons$CastMiniControlsKt = ComposableSingletons$CastMiniControlsKt.INSTANCE;
                // Kinds 4 and 5 return Unit rather than an object, so their value is only useful
                // for the side effect.
                return Unit.INSTANCE;
            case 5:
                // reading INSTANCE makes sure the singleton holder is initialised
                ComposableSingletons$NetworkLoginDefaultContentKt composableSingletons$NetworkLoginDefaultContentKt = ComposableSingletons$NetworkLoginDefaultContentKt.INSTANCE;
                return Unit.INSTANCE;
            case 6:
                return RuntimeAppConfigurationProvider.c();
            case 7:
                return bo.app.l2.f();
            default:
                return bo.app.qd.h();
        }
    }
}
