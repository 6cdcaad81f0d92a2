/*
 * Restart lambda for the ActionButtonTabletPreview composable: when Compose calls it with a
 * Composer, it runs the preview again and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.component.ActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionButtonPreview implements Function2 {

    public ActionButtonPreview(int $changed) {
        this.$changed = $changed;
    }

    public final Object invoke(Object composer, Object changed) {
        // The stored $changed has bit 1 ORed in before updateChangedFlags adjusts it for the
        // restarted call; the second invoke argument is not read.
        ActionButtonKt.ActionButtonTabletPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }

    public final int $changed;
}
