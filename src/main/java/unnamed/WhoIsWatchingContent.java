/*
 * Compose restart function that calls WhoIsWatchingScreenKt.EditImageOverlay again with the
 * captured scope, selection state and width.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WhoIsWatchingContent implements Function2 {
    public final BoxScope boxScope;
    public final boolean selected;

    public final float width;

    /**
     * Changed flags from the original call, reused each time this runs.
     */
    public final int changed;

    public WhoIsWatchingContent(BoxScope boxScope, boolean selected, float width, int changed) {
        this.boxScope = boxScope;
        this.selected = selected;
        this.width = width;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Composer comes from the first argument, and the lowest bit of the changed flags is
        // set before updateChangedFlags; for example, 6 becomes 7.
        WhoIsWatchingScreenKt.EditImageOverlay(this.boxScope, this.selected, this.width, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
