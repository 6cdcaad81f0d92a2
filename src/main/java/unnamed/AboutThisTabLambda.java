/*
 * Recomposition callback that redraws the about-tab text: it keeps the string and the caller's
 * changed flags, and each invoke calls AboutText again with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.programme.ui.tabs.AboutThisTabKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AboutThisTabLambda implements Function2 {
    public final String text;
    public final int changedFlags;

    public AboutThisTabLambda(String str, int i) {
        this.text = str;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before updateChangedFlags adjusts the stored flags, and the int that
        // Compose passes in is not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AboutThisTabKt.AboutText(this.text, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
