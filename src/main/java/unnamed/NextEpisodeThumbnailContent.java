/*
 * Stores the arguments of one OnwardJourneyNextEpisodeThumbnail call so that it can be composed
 * again. When invoke is called with a Composer, it refreshes the change bits and passes them, the
 * default flags and the stored modifier, dimensions, click handler, title and ratio to that
 * function, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itv.core.player.onwardjourney.dimensions.OnwardJourneyThumbnailDimensions;
import com.valbelio.itv.core.player.onwardjourney.ui.NextEpisodeCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NextEpisodeThumbnailContent implements Function2 {
    public final Modifier modifier;
    public final OnwardJourneyThumbnailDimensions dimensions;
    public final Function1 onClick;
    public final String title;
    public final float thumbnailRatio;
    /**
     * Change bits handed to the thumbnail call; they are refreshed through updateChangedFlags on
     * each invoke.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged on every invoke.
     */
    public final int defaultFlags;

    public NextEpisodeThumbnailContent(Modifier modifier, OnwardJourneyThumbnailDimensions onwardJourneyThumbnailDimensions, Function1 function1, String str, float f, int i, int i2) {
        this.modifier = modifier;
        this.dimensions = onwardJourneyThumbnailDimensions;
        this.onClick = function1;
        this.title = str;
        this.thumbnailRatio = f;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on first. For example, 0 becomes 1 and 4 becomes 5 before
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        NextEpisodeCardKt.OnwardJourneyNextEpisodeThumbnail(this.modifier, this.dimensions, this.onClick, this.title, this.thumbnailRatio, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
