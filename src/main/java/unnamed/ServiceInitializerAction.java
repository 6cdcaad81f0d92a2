/*
 * Function0 whose variant, fixed at construction, picks one of seven no-argument static calls;
 * invoke returns that call's result.
 */
package unnamed;

import com.braze.Braze;
import com.braze.storage.SdkMetadataDataStoreProvider$Companion;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.valbelio.itvplayer.registration.signup.entername.ComposableSingletons$EnterNameScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceInitializerAction implements Function0 {
    public final int variant;

    public ServiceInitializerAction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 to 5 each have their own case. Any other value, negative or above 5, falls to
        // the default f5.f() call.
        switch (this.variant) {
            case 0:
                return BackgroundInAppMessagePreparer.c();
            case 1:
                return Braze.S();
            case 2:
                return BrazeInAppMessageManager.Z();
            case 3:
                {
                    // Reading INSTANCE initializes that singleton's class; unlike the other
                    // variants, this one returns Unit rather than a call result.
                    ComposableSingletons$EnterNameScreenKt composableSingletons = ComposableSingletons$EnterNameScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 4:
                return SdkMetadataDataStoreProvider$Companion.c();
            case 5:
                return bo.app.a7.a();
            default:
                return bo.app.f5.f();
        }
    }
}
