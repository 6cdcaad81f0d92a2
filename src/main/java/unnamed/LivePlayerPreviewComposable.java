/*
 * Calls the live player preview composable again with the Composer it receives and the stored
 * changed flags, with their lowest bit set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.live.ui.player.LivePlayerPreviewScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LivePlayerPreviewComposable implements Function2 {
    public final int $changed;

    public LivePlayerPreviewComposable(int i) {
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).getClass();
        LivePlayerPreviewScreenKt.PreviewLivePreviewPlayerView((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
