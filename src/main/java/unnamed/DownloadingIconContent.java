/*
 * Restart lambda that re-invokes the DownloadingIcon composable with the captured modifier and
 * downloading flag when Compose recomposes this scope; the Integer argument is unboxed but unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.download.DownloadButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadingIconContent implements Function2 {
    public final Modifier $modifier;
    public final boolean $downloading;
    public final int $$changed;

    public DownloadingIconContent(Modifier modifier, boolean downloading, int changed) {
        this.$modifier = modifier;
        this.$downloading = downloading;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest changed bit, which Compose reads as a forced recomposition, so
        // the call is not skipped.
        DownloadButtonKt.DownloadingIcon(this.$modifier, this.$downloading, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
