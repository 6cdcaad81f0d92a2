/*
 * Restart lambda that re-invokes the episode tab item composable. It passes the title, position
 * and selection flag captured at construction, plus refreshed changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.programme.ui.tabs.EpisodesTabKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EpisodesTabComposable implements Function2 {
    public final boolean isSelected;
    public final int changed;
    public final int position;
    public final String title;

    /**
     * The argument order differs from EpisodeTabItem: changed is third here, but isSelected is
     * third in the call, so keep the two in step when editing.
     */
    public EpisodesTabComposable(String str, int i, int i2, boolean z) {
        this.title = str;
        this.position = i;
        this.changed = i2;
        this.isSelected = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags. The Integer argument is
        // unboxed and otherwise unused.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EpisodesTabKt.EpisodeTabItem(this.title, this.position, this.isSelected, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
