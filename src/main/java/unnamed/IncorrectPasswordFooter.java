/*
 * Recomposition callback that replays IncorrectPasswordFooterContent with a saved WindowInfo and
 * flag bits. It uses the Composer it receives and ignores the Integer argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.password.IncorrectPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncorrectPasswordFooter implements Function2 {
    public final WindowInfo windowInfo;
    public final int changedFlags;

    public IncorrectPasswordFooter(WindowInfo windowInfo, int n) {
        this.windowInfo = windowInfo;
        this.changedFlags = n;
    }

    /**
     * Sets the lowest bit of changedFlags and runs it through updateChangedFlags before the call,
     * then returns Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        object = (Composer)object;
        object2 = (Integer)object2;
        ((Number)object2).intValue();
        WindowInfo windowInfo = this.windowInfo;
        int n = this.changedFlags | 1;
        n = RecomposeScopeImplKt.updateChangedFlags((int)n);
        IncorrectPasswordScreenKt.IncorrectPasswordFooterContent(windowInfo, (Composer)object, n);
        return Unit.INSTANCE;
    }
}
