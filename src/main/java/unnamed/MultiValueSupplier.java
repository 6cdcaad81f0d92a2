/*
 * Folds nine parameterless suppliers into one Function0 keyed by an integer variant. Most branches
 * forward to a static call and return its result, while variants 3, 4 and 6 return Unit.
 */
package unnamed;

import co.evrato.sdk.launcherkit.model.Message;

import com.braze.Braze;
import com.braze.support.BrazeImageUtils;
import com.valbelio.itvplayer.feature.programme.share.ComposableSingletons$ShareProgrammeContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiValueSupplier implements Function0 {
    public final int variant;

    public MultiValueSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Braze.W2();
            case 1:
                return Braze.Companion.P();
            case 2:
                return BrazeImageUtils.b();
            case 3:
                // Reading INSTANCE initialises the singleton holder's class; the local itself is
                // never used.
                ComposableSingletons$ShareProgrammeContentKt composableSingletons$ShareProgrammeContentKt = ComposableSingletons$ShareProgrammeContentKt.INSTANCE;
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Message.MessageSource.a();
            case 6:
                return Unit.INSTANCE;
            case 7:
                return bo.app.i5.i();
            // Any variant outside 0 to 7 falls through to this call.
            default:
                return bo.app.v8.f();
        }
    }
}
