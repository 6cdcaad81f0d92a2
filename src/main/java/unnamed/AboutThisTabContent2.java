/*
 * Re-runs the InfoItem composable with the title, description, landscape flag and dimensions
 * captured when the lambda was built. The Compose runtime calls invoke with a Composer and an
 * Integer that is unboxed and then ignored. The stored change bits are reused for every restart,
 * so each recomposition sees the same arguments as the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.programme.ui.tabs.AboutThisTabKt;
import com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions.AboutThisTabDimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AboutThisTabContent2 implements Function2 {
    public final int $$changed;
    public final AboutThisTabDimensions $dimensions;
    public final String $description;
    public final boolean $isLandscape;
    public final String $title;

    public AboutThisTabContent2(String str, String str2, boolean z, AboutThisTabDimensions aboutThisTabDimensions, int i) {
        this.$title = str;
        this.$description = str2;
        this.$isLandscape = z;
        this.$dimensions = aboutThisTabDimensions;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is ORed in before updateChangedFlags normalises the stored bits, so the
        // restarted InfoItem call is forced and does not skip.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AboutThisTabKt.InfoItem(this.$title, this.$description, this.$isLandscape, this.$dimensions, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
