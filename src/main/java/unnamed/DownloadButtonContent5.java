/*
 * Calls DownloadStateText again with the download state, window info and id captured at
 * construction. The Composer comes from the caller, and the incoming int argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.download.DownloadButtonKt;
import com.valbelio.itvplayer.core.ui.download.entity.DownloadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadButtonContent5 implements Function2 {
    public final DownloadState downloadState;
    public final WindowInfo windowInfo;
    public final long contentId;
    /**
     * Despite its name, invoke uses this value only as the base of the changed-flags argument for
     * the composable.
     */
    public final int textId;

    public DownloadButtonContent5(DownloadState downloadState, WindowInfo windowInfo, long j, int i) {
        this.downloadState = downloadState;
        this.windowInfo = windowInfo;
        this.contentId = j;
        this.textId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the generic arguments, so a null or non-Integer second argument throws here.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer composer, int i) {
        // OR-ing in 1 sets the low bit before updateChangedFlags adjusts the value. For example, a
        // captured 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.textId | 1);
        DownloadButtonKt.DownloadStateText(this.downloadState, this.windowInfo, this.contentId, composer, updateChangedFlags);
    }
}
