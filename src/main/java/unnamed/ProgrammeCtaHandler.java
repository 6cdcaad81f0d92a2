/*
 * Handles a programme hero call-to-action by switching on the CtaType ordinal. Ordinal 0 passes
 * the hero's legacy production to onPlayProduction, and ordinal 1 passes it to onInfo. Ordinals 2
 * to 5 do nothing. Both actions read the screen data captured at construction and do nothing when
 * there is no legacy production.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.feed.Production;
import com.valbelio.itvplayer.core.ui.hero.entity.CtaType;
import com.valbelio.itvplayer.core.ui.hero.entity.HeroWatchProgress;
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeScreenData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ProgrammeCtaHandler implements Function1 {
    public final ProgrammeScreenData screenData;
    public final Function4 onPlayProduction;
    public final Function1 onInfo;

    public ProgrammeCtaHandler(ProgrammeScreenData screenData, Function4 onPlayProduction, Function1 onInfo) {
        this.screenData = screenData;
        this.onPlayProduction = onPlayProduction;
        this.onInfo = onInfo;
    }

    @Override
    public final Object invoke(Object cta) {
        CtaType type = (CtaType) cta;
        // getClass is a null check: a null CtaType throws NullPointerException before the switch.
        type.getClass();
        switch (type.ordinal()) {
            case 0:
                Production production = this.screenData.getHeroData().getLegacyProduction();
                if (production != null) {
                    HeroWatchProgress watchProgress = this.screenData.getHeroData().getWatchProgress();
                    // The second argument is always false and the fourth always null; the third is
                    // the watch percentage boxed as Float, or null when there is no watch
                    // progress.
                    this.onPlayProduction.invoke(production, Boolean.FALSE, watchProgress != null ? Float.valueOf(watchProgress.getPercentage()) : null, null);
                }
                break;
            case 1:
                Production production2 = this.screenData.getHeroData().getLegacyProduction();
                if (production2 != null) {
                    this.onInfo.invoke(production2);
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // Any ordinal outside 0 to 5 calls TrackGroupCreator.throwNoWhenBranch and returns
                // null instead of Unit.
                TrackGroupCreator.throwNoWhenBranch();
                return null;
        }
        // Every handled ordinal, the no-op ones included, returns Unit.
        return Unit.INSTANCE;
    }
}
