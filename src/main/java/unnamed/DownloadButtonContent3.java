/*
 * Holds the arguments of a DownloadButton call, including the click callback, and replays that
 * call against whichever Composer it is invoked with, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.download.DownloadButtonKt;
import com.valbelio.itvplayer.core.ui.download.entity.DownloadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DownloadButtonContent3 implements Function2 {
    public final Modifier modifier;
    public final DownloadState downloadState;
    public final boolean enabled;
    public final WindowInfo windowInfo;
    public final boolean compact;
    /**
     * Passed to DownloadButton unchanged; this class never calls it itself.
     */
    public final Function1 onClick;
    public final int changed;
    public final int defaults;

    public DownloadButtonContent3(Modifier modifier, DownloadState downloadState, boolean enabled, WindowInfo windowInfo, boolean compact, Function1 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.downloadState = downloadState;
        this.enabled = enabled;
        this.windowInfo = windowInfo;
        this.compact = compact;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed only for its type check, and its value plays no part in
        // the call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the captured changed flags, with bit 0 set, pass through updateChangedFlags, and
        // defaults reaches DownloadButton as it was captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DownloadButtonKt.DownloadButton(this.modifier, this.downloadState, this.enabled, this.windowInfo, this.compact, this.onClick, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
