/*
 * Recompose callback for the checkbox composable. It keeps the modifier, window size, checked
 * state, change handler and label from the original call. On each recomposition it replays them
 * together with the composer supplied by the runtime.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.checkbox.ITVXCheckboxKt;
import com.valbelio.itvplayer.core.ui.common.WindowSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ITVXCheckboxComposable implements Function2 {
    public final Modifier modifier;
    public final WindowSize windowSize;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final String label;
    /**
     * Changed-parameter bits captured from the original call. Bit 0 is set on them and they are
     * passed through updateChangedFlags before the checkbox is called again.
     */
    public final int changedFlags;
    /**
     * Second flags word, passed to the checkbox exactly as captured, with no adjustment.
     */
    public final int otherFlags;

    public ITVXCheckboxComposable(Modifier modifier, WindowSize windowSize, boolean checked, Function1 onCheckedChange, String label, int changedFlags, int otherFlags) {
        this.modifier = modifier;
        this.windowSize = windowSize;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.label = label;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    public final Object invoke(Object nullableComposer, Object realChanged) {
        Composer composer = (Composer) nullableComposer;
        ((Integer) realChanged).intValue();

        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        ITVXCheckboxKt.ITVXCheckbox(
                modifier,
                windowSize,
                checked,
                onCheckedChange,
                label,
                composer,
                updateChangedFlags,
                otherFlags
        );

        return Unit.INSTANCE;
    }
}
