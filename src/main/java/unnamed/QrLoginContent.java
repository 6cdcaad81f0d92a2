/*
 * Restart lambda that re-invokes LoadingStateContent from the QR login component with the captured
 * modifier; the Integer argument from Compose is unboxed and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.qrlogin.component.QRCodeLoginContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QrLoginContent implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;

    public QrLoginContent(Modifier modifier, int i) {
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 into the captured changed flags forces this recomposition rather than letting
        // it be skipped.
        QRCodeLoginContentKt.LoadingStateContent(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
