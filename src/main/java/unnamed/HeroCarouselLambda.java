/*
 * Replays one HeroContentPartnership call with the partnership, owner, strategy, screen layout and
 * modifier captured at construction each time it is invoked with a Composer, the form Compose uses
 * to rerun a composable in recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.model.feed.ContentOwner;
import com.valbelio.itvplayer.core.model.feed.ContentPartnership;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.herocarousel.HeroCarouselComponentKt;
import com.valbelio.itvplayer.core.ui.herocarousel.HeroStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeroCarouselLambda implements Function2 {
    public final ContentPartnership partnership;
    public final ContentOwner owner;
    public final HeroStrategy strategy;
    public final WindowInfo.ScreenLayout screenLayout;
    public final Modifier modifier;
    /**
     * Change flags from the original call; each replay sets bit 0 on them and passes the result
     * through updateChangedFlags.
     */
    public final int changed;

    public HeroCarouselLambda(ContentPartnership partnership, ContentOwner owner, HeroStrategy strategy, WindowInfo.ScreenLayout screenLayout, Modifier modifier, int changed) {
        this.partnership = partnership;
        this.owner = owner;
        this.strategy = strategy;
        this.screenLayout = screenLayout;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        HeroCarouselComponentKt.HeroContentPartnership(this.partnership, this.owner, this.strategy, this.screenLayout, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
