/*
 * Restart callback that reruns EpisodeDownloadButton with the download state, progress, window
 * info and action callback captured from the original call, once Compose hands it a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.download.entity.DownloadState;
import com.valbelio.itvplayer.feature.programme.ui.tabs.EpisodesTabKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DownloadStateComposable implements Function2 {
    public final DownloadState downloadState;
    public final float progress;
    public final WindowInfo windowInfo;
    public final Function1 onAction;
    public final int changedFlags;

    public DownloadStateComposable(DownloadState downloadState, float progress, WindowInfo windowInfo, Function1 onAction, int changedFlags) {
        this.downloadState = downloadState;
        this.progress = progress;
        this.windowInfo = windowInfo;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object ignore) {
        Composer composer2 = (Composer) composer;
        ((Integer) ignore).intValue();
        // The stored flags get the low force bit and go through updateChangedFlags before they
        // reach EpisodeDownloadButton. The Integer second argument is only unboxed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        EpisodesTabKt.EpisodeDownloadButton(downloadState, progress, windowInfo, onAction, composer2, changed);
        return Unit.INSTANCE;
    }
}
