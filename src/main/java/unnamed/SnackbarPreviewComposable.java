/*
 * Restart lambda for a snackbar preview with a top action. It keeps only the change flags and,
 * when invoked with a Composer, calls the preview again with those flags after bit 0 is set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.snackbar.ITVXSnackbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarPreviewComposable implements Function2 {
    public final int $$changed;

    public SnackbarPreviewComposable(int i) {
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ITVXSnackbarKt.PreviewITVXSnackbarWithTopAction(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
