/*
 * Restart lambda that re-invokes HeroMetaDataKt.EpisodeMetaDataPreview with the given Composer and
 * ignores the value of the Integer argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.hero.components.HeroMetaDataKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EpisodeMetaDataPreviewLambda implements Function2 {

    public final int changedFlags;

    public EpisodeMetaDataPreviewLambda(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // A first argument that is not a Composer throws ClassCastException.
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // Sets the lowest bit of the stored flags first, so 4 becomes 5, before calling
        // updateChangedFlags.
        HeroMetaDataKt.EpisodeMetaDataPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
