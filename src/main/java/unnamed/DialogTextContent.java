/*
 * Recomposition lambda that calls DialogText again with the modifier, text id, style and default
 * flags captured at construction, so a restarted scope redraws the same text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.valbelio.itvplayer.ui.profile.pin.create.CreatePinDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogTextContent implements Function2 {
    public final Modifier modifier;
    public final int textId;
    public final TextStyle textStyle;
    public final int changedFlags;
    public final int defaultFlags;

    public DialogTextContent(int textId, int changedFlags, int defaultFlags, Modifier modifier, TextStyle textStyle) {
        this.modifier = modifier;
        this.textId = textId;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The incoming changed value is discarded; the stored flags with bit 0 set (changedFlags |
        // 1) go through updateChangedFlags instead.
        CreatePinDialogKt.DialogText(this.modifier, this.textId, this.textStyle, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
