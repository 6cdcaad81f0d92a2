/*
 * Replays a call to DynamicOrientationContainer under Compose. It holds the flag, the vertical
 * alignment, the content lambda and the changed bitmask captured at construction. Each time invoke
 * runs, it passes them on together with the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

import com.valbelio.itvplayer.core.ui.hero.components.HeroCtaContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final  class HeroCtaContainerContent3 implements Function2 {

    public final boolean flag;

    public final Alignment.Vertical verticalAlignment;

    public final Function2 content;

    public final int changed;

    public HeroCtaContainerContent3(boolean flag, Alignment.Vertical verticalAlignment, Function2 content, int changed) {
        this.flag = flag;
        this.verticalAlignment = verticalAlignment;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        boolean flag = this.flag;
        Alignment.Vertical verticalAlignment = this.verticalAlignment;
        Function2 content = this.content;
        // Bit 0 is set before updateChangedFlags runs; e.g. a captured value of 4 goes in as 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HeroCtaContainerKt.DynamicOrientationContainer(flag, verticalAlignment, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
