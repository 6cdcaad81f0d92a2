/*
 * Compose restart lambda that calls PostcodeEditScreenKt.Footer again with the captured
 * WindowInfo, using whatever Composer recomposition passes in. It returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.feature.postcode.PostcodeEditScreenKt;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PostcodeEditScreenComposable implements Function2 {
    public final WindowInfo windowInfo;
    public final int changed;

    public PostcodeEditScreenComposable(WindowInfo windowInfo, int i) {
        this.windowInfo = windowInfo;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The Integer argument is only null-checked and otherwise ignored. Only the flags captured
        // at creation are used.
        num.getClass();
        // Sets the lowest bit of the captured flags and normalises them with updateChangedFlags,
        // as Compose restart lambdas do, before passing them to Footer.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PostcodeEditScreenKt.Footer(this.windowInfo, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
