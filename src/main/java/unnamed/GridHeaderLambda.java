/*
 * Compose restart lambda for the default grid header. When the runtime calls invoke with a
 * Composer and an int, it runs DefaultGridHeader again with the captured modifier, title and
 * default flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.tilefactory.grid.GridUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GridHeaderLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final int changedFlags;
    public final int defaults;

    public GridHeaderLambda(int changedFlags, int defaults, Modifier modifier, String title) {
        this.modifier = modifier;
        this.title = title;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The low bit is set on the captured changed flags before updateChangedFlags adjusts them
        // for this re-entry, so the header gets the same inputs but fresh flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        GridUtilsKt.DefaultGridHeader(this.modifier, this.title, (Composer) obj, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
