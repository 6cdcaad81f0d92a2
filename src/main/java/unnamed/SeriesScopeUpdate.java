/*
 * Restart lambda for the SeriesCard composable in the episodes tab. It captures the window info,
 * series data, item modifier, selected series name, click callback and changed flags from the
 * original call. Each time Compose re-invokes it, SeriesCard is called again with those same
 * captured values. Only the composer is taken from the invoke arguments; the second argument is
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.programme.ui.tabs.EpisodesTabKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SeriesScopeUpdate implements Function2 {
    public final WindowInfo $windowSizeClass$inline;
    public final SeriesProductionData $this_with;
    public final Modifier $this_item$inline;
    public final String $selectedSeriesName$inline;
    public final Function1 $onClick$inline;
    public final int $changed;

    public SeriesScopeUpdate(WindowInfo windowInfo, SeriesProductionData seriesProductionData, Modifier modifier, String str, Function1 function1, int i) {
        this.$windowSizeClass$inline = windowInfo;
        this.$this_with = seriesProductionData;
        this.$this_item$inline = modifier;
        this.$selectedSeriesName$inline = str;
        this.$onClick$inline = function1;
        this.$changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 into the stored flags forces the restarted SeriesCard to recompose, and
        // updateChangedFlags adapts the other bits for reuse.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        EpisodesTabKt.SeriesCard(this.$windowSizeClass$inline, this.$this_with, this.$this_item$inline, this.$selectedSeriesName$inline, this.$onClick$inline, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
