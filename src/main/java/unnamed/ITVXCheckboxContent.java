/*
 * Restart lambda for the CheckboxControl composable. It captures the checked state, the change
 * callback and the change flags, and on each invoke calls CheckboxControl again with the received
 * Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.checkbox.ITVXCheckboxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ITVXCheckboxContent implements Function2 {
    public final boolean $checked;
    public final Function1 $onCheckedChange;
    public final int $$changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before the flags pass through updateChangedFlags. For example, a captured 4
        // becomes 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ITVXCheckboxKt.CheckboxControl(this.$checked, this.$onCheckedChange, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    /**
     * The constructor takes the change flags first, unlike the order in which the fields are
     * passed on.
     */
    public ITVXCheckboxContent(int changed, boolean checked, Function1 onCheckedChange) {
        this.$checked = checked;
        this.$onCheckedChange = onCheckedChange;
        this.$$changed = changed;
    }
}
