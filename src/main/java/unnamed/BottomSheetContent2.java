/*
 * Captures the arguments of one ITVXBottomSheet call so Compose can rerun it as a Function2 of
 * composer and int. Each invoke replays the same modifier, sheet state, flag, dimension and
 * content against the composer it is given.
 */
package unnamed;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.bottomsheet.ITVXBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContent2 implements Function2 {
    public final Modifier modifier;
    public final ModalBottomSheetState sheetState;
    public final boolean flag;
    public final float dimension;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public BottomSheetContent2(Modifier modifier, ModalBottomSheetState sheetState, boolean flag, float dimension, Function2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.flag = flag;
        this.dimension = dimension;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask has its lowest bit set and goes through updateChangedFlags before the
        // call. The defaults mask is passed as captured, and the int second argument is unboxed
        // but not used.
        ITVXBottomSheetKt.ITVXBottomSheet_hGBTI10(this.modifier, this.sheetState, this.flag, this.dimension, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
