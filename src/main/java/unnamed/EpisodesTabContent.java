/*
 * A Compose restart lambda for the episodes tab. Each time Compose re-invokes it with a composer,
 * it calls EpisodesTab again with the tile data, dimensions and episode click callback captured at
 * construction, so the tab can recompose on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.programme.entity.ProgrammeTileData;
import com.valbelio.itvplayer.feature.programme.ui.tabs.EpisodesTabKt;
import com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions.EpisodeTabDimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EpisodesTabContent implements Function2 {
    public final ProgrammeTileData tileData;
    public final EpisodeTabDimensions dimensions;
    public final Function1 onEpisodeClick;
    public final int changedFlags;

    public EpisodesTabContent(ProgrammeTileData programmeTileData, EpisodeTabDimensions episodeTabDimensions, Function1 function1, int i) {
        this.tileData = programmeTileData;
        this.dimensions = episodeTabDimensions;
        this.onEpisodeClick = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The composer's Integer argument is unboxed and ignored. EpisodesTab instead receives the
        // captured flags with the low bit set, after updateChangedFlags has processed them.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        EpisodesTabKt.EpisodesTab(this.tileData, this.dimensions, this.onEpisodeClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
