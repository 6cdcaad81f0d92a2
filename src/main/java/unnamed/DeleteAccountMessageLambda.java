/*
 * Re-runs DeleteAccountMessage with the captured modifier, text style and changed flags whenever
 * Compose calls it again with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.valbelio.itvplayer.feature.account.DeleteAccountScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountMessageLambda implements Function2 {
    /**
     * Flags from the first call, fixed for the life of this object.
     */
    public final int changed;
    public final Modifier modifier;
    public final TextStyle textStyle;

    public DeleteAccountMessageLambda(Modifier modifier, TextStyle textStyle, int i) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs in bit 0 before updateChangedFlags. The int argument from Compose is ignored, so
        // every re-run sees the same flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DeleteAccountScreenKt.DeleteAccountMessage(this.modifier, this.textStyle, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
