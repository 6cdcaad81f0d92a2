/*
 * Compose restart lambda that calls DownloadStvButton again with the row scope, enabled flag and
 * click callback captured when it was built. Compose calls invoke with the Composer and an
 * integer. That integer's value is not used. Instead, the captured changed flags with bit 0 set
 * pass through updateChangedFlags and go on to the button.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.live.expandableCard.DownloadStvButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DownloadButtonContent implements Function2 {
    public final RowScope rowScope;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Changed flags from the original call, kept so the restart can hand them back to
     * DownloadStvButton.
     */
    public final int changed;

    public DownloadButtonContent(RowScope rowScope, boolean bl2, Function0 function0, int n2) {
        this.rowScope = rowScope;
        this.enabled = bl2;
        this.onClick = function0;
        this.changed = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // OR-ing 1 sets the lowest bit of the captured flags before updateChangedFlags adjusts
        // them, for example 4 becomes 5.
        int n2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DownloadStvButtonKt.DownloadStvButton(this.rowScope, this.enabled, this.onClick, composer, n2);
        return Unit.INSTANCE;
    }
}
