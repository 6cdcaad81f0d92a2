/*
 * Re-runs the progress bar preview with a given Composer, using flags captured at construction
 * rather than the int passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.ProgressBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressBarPreviewContent implements Function2<Composer, Integer, Unit> {
    public final int $$changed;

    public ProgressBarPreviewContent(int i) {
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The lowest flag bit is set before conversion, so a stored 0 is passed as
        // updateChangedFlags(1).
        ProgressBarKt.ProgressBarPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
