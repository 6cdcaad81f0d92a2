/*
 * Holds the arguments of one CompletedIcon call so that Compose can run the call again. invoke
 * takes the composer and replays the stored modifier, color, enabled flag and defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.download.DownloadButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompletedIconComposable implements Function2 {
    public final long color;
    public final boolean enabled;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;

    public CompletedIconComposable(Modifier modifier, long color, boolean enabled, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // ORing in 1 sets the lowest bit of the saved changed flags before updateChangedFlags
        // adjusts them for the re-run.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DownloadButtonKt.CompletedIcon_3IgeMak(this.modifier, this.color, this.enabled, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
