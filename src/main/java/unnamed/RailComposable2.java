/*
 * Calls the OnwardJourneyRail composable with the onward journey, rail section and click handler
 * captured at construction. It uses the composer given to invoke and a recomputed changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.model.munin.OnwardJourney;
import com.valbelio.itvplayer.core.model.mylist.MyListItem;
import com.valbelio.itvplayer.tilefactory.SectionType;
import com.valbelio.itvplayer.tilefactory.row.RailKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RailComposable2 implements Function2 {
    public final Function1 onItemClick;
    public final OnwardJourney onwardJourney;
    public final SectionType.Rail section;
    /**
     * Changed mask of the original call, kept so the mask for this call can be rebuilt from it.
     */
    public final int changedFlags;

    public RailComposable2(final OnwardJourney onwardJourney, final SectionType.Rail section,
                           final Function1 onItemClick,
                           final int changedFlags) {
        this.onwardJourney = onwardJourney;
        this.section = section;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        final MyListItem myListItem = RailKt.myListItem;
        // The lowest bit is set first (for example, 4 becomes 5), then updateChangedFlags turns
        // the result into the mask passed on.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        RailKt.OnwardJourneyRail(onwardJourney, section, onItemClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
