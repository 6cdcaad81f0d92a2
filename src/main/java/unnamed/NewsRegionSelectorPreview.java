/*
 * Restart lambda that calls the default news region selector preview again with the composer
 * Compose supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.tilefactory.row.NewsRegionSelectorBannerRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NewsRegionSelectorPreview implements Function2 {

    public final int changedFlags;

    public NewsRegionSelectorPreview(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).intValue();
        // The changed argument is unboxed and ignored; ORing 1 into the stored flags forces the
        // preview to recompose.
        NewsRegionSelectorBannerRowKt.PreviewNewsRegionSelectorDefault(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
