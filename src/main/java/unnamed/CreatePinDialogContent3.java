/*
 * Calls the PIN dialog styling composable with the modifier, two flags, dimension and content
 * captured at construction, taking the Composer from the first invoke argument and ignoring the
 * second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.ui.profile.pin.create.CreatePinDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CreatePinDialogContent3 implements Function2 {
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final float dimension;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public CreatePinDialogContent3(Modifier modifier, boolean firstFlag, boolean secondFlag, float dimension, Function3 content, int changed, int defaults) {
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.dimension = dimension;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The defaults mask is passed through unchanged, while the changed mask gets its low bit
        // set and is routed through updateChangedFlags; for example, a saved changed value of 6
        // becomes 7 before that call.
        int i = this.defaults;
        CreatePinDialogKt.DialogStyling_hGBTI10(this.modifier, this.firstFlag, this.secondFlag, this.dimension, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), i);
        return Unit.INSTANCE;
    }
}
