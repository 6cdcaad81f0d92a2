/*
 * Lets Compose re-run LoadingViewKt.Preview. When invoked with a Composer and an int, it calls
 * Preview with the stored change flags, with the low bit set and passed through
 * updateChangedFlags; the int is unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.loading.LoadingViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingPreviewComposable implements Function2 {
    public final int changed;

    public LoadingPreviewComposable(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        LoadingViewKt.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
