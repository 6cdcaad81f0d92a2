/*
 * Zero-argument supplier picking a static call or a plain Unit by variant. Values 0 through 5 each
 * have a case, and any other value takes the default.
 */
package unnamed;

import com.braze.Braze;
import com.braze.ui.inappmessage.views.IInAppMessageBackEventListener;
import com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlayerButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SdkSingletonSupplier implements Function0 {
    public final int variant;

    public SdkSingletonSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Braze.e();
            case 1:
                // Reading INSTANCE forces the class to initialize; the caller only gets Unit back.
                ComposableSingletons$PlayerButtonsKt composableSingletons$PlayerButtonsKt = ComposableSingletons$PlayerButtonsKt.INSTANCE;
                return Unit.INSTANCE;
            case 2:
                return IInAppMessageBackEventListener.b();
            case 3:
                // Variants 3 and 4 do nothing and both return Unit.
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return bo.app.h2.q();
            default:
                // Variant 6 and every value outside 0 to 5 reach this call.
                return bo.app.w7.a();
        }
    }
}
