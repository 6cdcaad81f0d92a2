/*
 * Re-runs the action progress button preview composable whenever Compose invokes this restart
 * lambda with a Composer. The only state it carries is the changed flags captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.button.ITVXProgressButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionProgressButtonPreviewer implements Function2 {
    public final int changed;

    public ActionProgressButtonPreviewer(int i) {
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed in before updateChangedFlags. The Integer argument from invoke is unboxed
        // and then ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ITVXProgressButtonKt.ActionProgressButtonPreview(composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
