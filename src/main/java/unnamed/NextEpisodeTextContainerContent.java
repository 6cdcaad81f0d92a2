/*
 * A restart lambda for the next-episode text container composable. It captures the original call's
 * arguments and, when the Compose runtime invokes it with a Composer, calls
 * OnwardJourneyNextEpisodeTextContainer again with them. Unlike the hero container restart, there
 * is no default mask to pass.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itv.core.player.onwardjourney.dimensions.OnwardJourneyTextContainerDimensions;
import com.valbelio.itv.core.player.onwardjourney.ui.NextEpisodeCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NextEpisodeTextContainerContent implements Function2 {
    public final Modifier $modifier;
    public final OnwardJourneyTextContainerDimensions $dimensions;
    public final int $titleLineCount;
    public final boolean $isVisible;
    public final String $title;
    public final String $subtitle;
    /**
     * Changed-flags mask from the original call; it is updated on every replay.
     */
    public final int $$changed;

    public NextEpisodeTextContainerContent(Modifier modifier, OnwardJourneyTextContainerDimensions onwardJourneyTextContainerDimensions, int i, boolean z, String str, String str2, int i2) {
        this.$modifier = modifier;
        this.$dimensions = onwardJourneyTextContainerDimensions;
        this.$titleLineCount = i;
        this.$isVisible = z;
        this.$title = str;
        this.$subtitle = str2;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and dropped. ORing in 1 sets the low bit that the
        // Compose runtime reads as a forced recomposition, and updateChangedFlags rewrites the
        // other bits for the restart.
        NextEpisodeCardKt.OnwardJourneyNextEpisodeTextContainer(this.$modifier, this.$dimensions, this.$titleLineCount, this.$isVisible, this.$title, this.$subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
