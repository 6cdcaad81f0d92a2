/*
 * Captures a tab label, its height and its selected state. On each call it passes them to TabText
 * with a supplied Composer and the stored changed flags, with the lowest bit set via
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.tabRow.ITVXGradientTabRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ITVXGradientTabRowContent implements Function2 {
    public final String label;
    public final float height;
    public final boolean selected;
    public final int changed;

    public ITVXGradientTabRowContent(float height, int changed, String label, boolean selected) {
        this.label = label;
        this.height = height;
        this.selected = selected;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // TabText takes its arguments in the order height, flags, composer, label, selected. This
        // differs from the constructor's order of height, changed, label, selected, so keep both
        // in step when editing.
        ITVXGradientTabRowKt.TabText(this.height, updateChangedFlags, composer, this.label, this.selected);
        return Unit.INSTANCE;
    }
}
