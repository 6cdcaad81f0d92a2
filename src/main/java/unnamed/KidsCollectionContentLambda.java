/*
 * Recompose callback that calls KidsCollectionContent again with the captured callback and the
 * captured changed flags. The lowest bit of those flags is set (0 becomes 1) before
 * updateChangedFlags recomputes them, and the flags argument from the runtime is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.kidscollection.KidsCollectionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KidsCollectionContentLambda implements Function2 {
    public final Function0 callback;
    public final int changed;

    public KidsCollectionContentLambda(int changed, Function0 callback) {
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        KidsCollectionScreenKt.KidsCollectionContent(this.callback, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
