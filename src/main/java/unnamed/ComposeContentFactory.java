/*
 * Composable content lambda that renders one of two preview screens. The variant field picks the
 * screen, and the stored change flags are passed on to it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanScreenKt;
import com.valbelio.itvplayer.feature.live.expandableCard.NextSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentFactory implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * The argument order is easy to swap: the first argument becomes changed and the second
     * becomes variant.
     */
    public ComposeContentFactory(int i, int i2) {
        this.variant = i2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        // Variant 0 selects the choose-your-plan preview. Any other value, such as 1, falls
        // through to the up-next preview.
        switch (i) {
            case 0:
                // Bit 1 is set before updateChangedFlags, so a stored changed of 0 becomes 1 and a
                // stored changed of 4 becomes 5.
                ChooseYourPlanScreenKt.ChooseYourPlanScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                NextSectionKt.PreviewUpNextView(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
