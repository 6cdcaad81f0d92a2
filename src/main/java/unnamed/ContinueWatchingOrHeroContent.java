/*
 * Replays one of two composables with arguments captured at construction, so it can be called
 * again later with just a Composer and an Int. Kind 0 renders continue-watching metadata through
 * formattedMetaData, and any other kind renders hero action buttons through boxedButton. The
 * constructor used fixes the kind and the types held in the two Object slots, and invoke casts
 * those slots back to match the kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.hero.HeroStrategy;
import com.valbelio.itvplayer.core.ui.hero.components.HeroActionsKt;
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingItemKt;
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingItemStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContinueWatchingOrHeroContent implements Function2 {
    // 0: continue watching metadata, otherwise: hero actions
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds the metadata String for kind 0 or the HeroStrategy for kind 1; each constructor sets
     * this together with kind, so the casts in invoke line up.
     */
    public final Object firstArgument;
    public final Object secondArgument;
    /**
     * Changed flags from the first call, reused by every replay after going through
     * updateChangedFlags.
     */
    public final int changedBits;

    public ContinueWatchingOrHeroContent(String formattedMetaData, ContinueWatchingItemStyles styles, Modifier modifier, int changedBits) {
        this.kind = 0;
        this.firstArgument = formattedMetaData;
        this.secondArgument = styles;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    public ContinueWatchingOrHeroContent(Modifier modifier, HeroStrategy strategy, Function3 continueWatchingItemLabelContent, int changedBits) {
        this.kind = 1;
        this.modifier = modifier;
        this.firstArgument = strategy;
        this.secondArgument = continueWatchingItemLabelContent;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 sets bit 0, which Compose treats as the force flag, so the replayed call
                // recomposes instead of skipping because its arguments are unchanged.
                ContinueWatchingItemKt.formattedMetaData((String) this.firstArgument, (ContinueWatchingItemStyles) this.secondArgument, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                HeroActionsKt.boxedButton(this.modifier, (HeroStrategy) this.firstArgument, (Function3) this.secondArgument, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
