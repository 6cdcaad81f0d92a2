/*
 * Function2 that re-invokes the CollectionScreen composable with a captured back callback and the
 * caller's changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.collection.CollectionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CollectionScreenContent2 implements Function2 {
    public final Function0 onBack;
    public final int changedFlags;

    public CollectionScreenContent2(int changedFlags, Function0 onBack) {
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORs bit 1 into the stored flags and passes the result through updateChangedFlags before
        // calling the screen again.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CollectionScreenKt.CollectionScreen(this.onBack, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
