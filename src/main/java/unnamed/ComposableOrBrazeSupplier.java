/*
 * Kotlin supplier whose variant picks between static calls, plain Unit results and touching two
 * composable singleton holders.
 */
package unnamed;

import com.braze.Braze;
import com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlayerButtonsKt;
import com.valbelio.itvplayer.core.ui.hero.ComposableSingletons$HeroKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableOrBrazeSupplier implements Function0 {
    public final int variant;

    public ComposableOrBrazeSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Braze.v();
            case 1:
                // Reading INSTANCE loads the singleton holder class; the branch itself returns
                // Unit.
                ComposableSingletons$HeroKt composableSingletons$HeroKt = ComposableSingletons$HeroKt.INSTANCE;
                return Unit.INSTANCE;
            case 2:
                ComposableSingletons$PlayerButtonsKt composableSingletons$PlayerButtonsKt = ComposableSingletons$PlayerButtonsKt.INSTANCE;
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return bo.app.h2.p();
            // Variant 5 and every other value not listed above use this branch.
            default:
                return bo.app.w7.w();
        }
    }
}
