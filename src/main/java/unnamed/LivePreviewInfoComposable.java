/*
 * Restart lambda that calls the live preview info preview composable again with the composer it
 * receives, ignoring its second argument. Before the call it ORs bit 0 into the stored changed
 * flags and passes the result through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.live.ui.info.LivePreviewInfoViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LivePreviewInfoComposable implements Function2 {
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        LivePreviewInfoViewKt.PreviewLivePreviewInfoView(composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }

    public final int changedFlags;

    public LivePreviewInfoComposable(final int changedFlags) {
        this.changedFlags = changedFlags;
    }
}
