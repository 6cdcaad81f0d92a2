/*
 * Function0 that chooses by mode what to produce from its two captured objects. Mode 0 builds a
 * ContentBreaksUpdater from a CastManager and a CoroutineScope. Mode 1 calls bo.app.b8.a with a b8
 * and a Set. Any other mode calls bo.app.n.a with a Set and a List.
 */
package unnamed;

import com.valbelio.itvplayer.core.cast.CastManager;
import com.valbelio.itvplayer.core.cast.internals.tasks.contentbreaks.ContentBreaksUpdater;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class SwitchingSupplier2 implements Function0 {
    public final Object first;
    public final Object second;
    public final int mode;

    public SwitchingSupplier2(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        Object second = this.second;
        Object first = this.first;
        // Types are checked only by these casts, so a mode paired with the wrong objects fails
        // with ClassCastException only when invoked.
        switch (mode) {
            case 0:
                return new ContentBreaksUpdater((CastManager) first, (CoroutineScope) second);
            case 1:
                return bo.app.b8.a((bo.app.b8) first, (Set) second);
            default:
                return bo.app.n.a((Set) first, (List) second);
        }
    }
}
