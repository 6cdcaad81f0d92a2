/*
 * Captures every argument of a dialog-styling composable call so that it can be replayed later.
 * invoke receives a Composer and an Integer, ignores the integer's value, and calls
 * MessageDialogKt.DialogStyling_osbwsH8 again with the stored modifiers, height factor, visibility
 * flag, dismiss callback and content, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DialogStylingComposable implements Function2 {
    /**
     * Changed flags from the original call; invoke adjusts them before passing them on rather than
     * reusing them as stored.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier $contentModifier;
    public final Function3 $content;
    public final Function0 $onDismiss;
    public final float $parentMaxHeightFactor;
    public final boolean $show;
    public final Modifier modifier;

    public DialogStylingComposable(Modifier modifier, Modifier modifier2, float f, boolean z, Function0 function0, Function3 function3, int i, int i2) {
        this.modifier = modifier;
        this.$contentModifier = modifier2;
        this.$parentMaxHeightFactor = f;
        this.$show = z;
        this.$onDismiss = function0;
        this.$content = function3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed flags get their low bit set and are run through updateChangedFlags
        // before the re-call, while defaultFlags goes through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 function0 = this.$onDismiss;
        MessageDialogKt.DialogStyling_osbwsH8(this.modifier, this.$contentModifier, this.$parentMaxHeightFactor, this.$show, function0, this.$content, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
