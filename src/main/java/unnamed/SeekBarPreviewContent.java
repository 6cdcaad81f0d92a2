/*
 * Restart callback that redraws the seek bar preview. It passes the stored changed flags with bit
 * 1 set, run through updateChangedFlags. The second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.bottombar.ui.SeekBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeekBarPreviewContent implements Function2 {
    public final int $$changed;

    public SeekBarPreviewContent(int i) {
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SeekBarKt.SeekBarPreview(composer, i);
        return Unit.INSTANCE;
    }
}
