/*
 * Recomposition callback for the episodes tab. It keeps the window info, episode state, programme
 * id, tab index, dimensions, click handler and flag bits of one EpisodesTabContent call, and
 * replays that call with the Composer passed in. The Integer second argument is unboxed and
 * discarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.programme.ui.tabs.EpisodesTabKt;
import com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions.EpisodeTabDimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EpisodesTabComposable2 implements Function2 {

    public final WindowInfo windowInfo;
    public final SeriesData episodesState;
    public final String programmeId;
    public final int tabIndex;
    public final EpisodeTabDimensions dimensions;
    /**
     * Passed to EpisodesTabContent unchanged; invoke never calls it itself.
     */
    public final Function1 onEpisodeClick;
    /**
     * Flag bits from the original call, rewritten before each replay.
     */
    public final int changedFlags;

    public EpisodesTabComposable2(WindowInfo windowInfo, SeriesData episodesState, String programmeId, int tabIndex, EpisodeTabDimensions dimensions, Function1 onEpisodeClick, int changedFlags) {
        this.windowInfo = windowInfo;
        this.episodesState = episodesState;
        this.programmeId = programmeId;
        this.tabIndex = tabIndex;
        this.dimensions = dimensions;
        this.onEpisodeClick = onEpisodeClick;
        this.changedFlags = changedFlags;
    }

    /**
     * object2 is reused to hold the window info once the Integer is unboxed. The lowest flag bit
     * is set and the result is run through updateChangedFlags before EpisodesTabContent is called.
     * Always returns Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        object = (Composer)object;
        object2 = (Integer)object2;
        ((Number)object2).intValue();
        object2 = this.windowInfo;
        SeriesData seriesData = this.episodesState;
        String string2 = this.programmeId;
        int n = this.tabIndex;
        EpisodeTabDimensions episodeTabDimensions = this.dimensions;
        Function1 function1 = this.onEpisodeClick;
        int n2 = this.changedFlags | 1;
        int n3 = RecomposeScopeImplKt.updateChangedFlags((int)n2);
        EpisodesTabKt.EpisodesTabContent((WindowInfo)object2, seriesData, string2, n, episodeTabDimensions, function1, (Composer)object, n3);
        return Unit.INSTANCE;
    }
}
