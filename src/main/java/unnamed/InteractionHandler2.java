/*
 * Acts as a one-argument callback with no visible effect. Case 0 expects a CtaType and any other
 * caseId an Interaction; both throw on null and otherwise return Unit.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

import com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlayerButtonsKt;
import com.valbelio.itvplayer.core.ui.hero.ComposableSingletons$HeroKt;
import com.valbelio.itvplayer.core.ui.hero.entity.CtaType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InteractionHandler2 implements Function1 {
    public final int caseId;

    public InteractionHandler2(int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                CtaType ctaType = (CtaType) obj;
                // Reading INSTANCE makes sure the singleton's class is initialized; the local
                // variable is never used.
                ComposableSingletons$HeroKt composableSingletons$HeroKt = ComposableSingletons$HeroKt.INSTANCE;
                // Throws on a null CtaType, and the value has no other use.
                ctaType.getClass();
                return Unit.INSTANCE;
            default:
                Interaction interaction = (Interaction) obj;
                ComposableSingletons$PlayerButtonsKt composableSingletons$PlayerButtonsKt = ComposableSingletons$PlayerButtonsKt.INSTANCE;
                interaction.getClass();
                return Unit.INSTANCE;
        }
    }
}
