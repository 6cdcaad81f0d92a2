/*
 * Re-invokes DownloadButtonKt.progressCircle with the modifier, color, download state and flags it
 * captured. The Composer comes from the first argument, and the Integer second argument is only
 * unboxed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.feature.myitvx.download.DownloadButtonKt;
import com.valbelio.itvplayer.feature.myitvx.download.DownloadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadButtonContent2 implements Function2 {
    public final long color;
    public final Modifier modifier;
    public final DownloadState state;
    public final int changed;

    public DownloadButtonContent2(Modifier modifier, long color, DownloadState downloadState, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.state = downloadState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is ORed into the stored flags before updateChangedFlags converts them, so
        // the rerun receives adjusted flags. For example, a stored 4 becomes 5 before conversion.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DownloadButtonKt.progressCircle(this.modifier, this.color, this.state, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
