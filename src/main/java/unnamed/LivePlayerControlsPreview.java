/*
 * Restart lambda that re-runs LivePlayerControlsPreviews with the captured changed flags when
 * Compose recomposes this scope; the Integer argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.controls.ui.LivePlayerControlsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LivePlayerControlsPreview implements Function2 {
    public final int $$changed;

    public LivePlayerControlsPreview(int i) {
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of the captured flags forces the preview to recompose instead of being
        // skipped.
        LivePlayerControlsKt.LivePlayerControlsPreviews(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
