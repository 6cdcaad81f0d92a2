/*
 * Captures the UI state, view model, modifier and both flag masks so QRCodeLoginContent can be
 * called again later with the same inputs. Each invoke unboxes the Integer argument and ignores
 * it, sets the low bit of changed, normalizes it with updateChangedFlags and passes the defaults
 * mask through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.qrlogin.QRCodeLoginViewModel;
import com.valbelio.itvplayer.qrlogin.UiState;
import com.valbelio.itvplayer.qrlogin.component.QRCodeLoginContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QrLoginContentRenderer implements Function2 {
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final UiState uiState;
    public final QRCodeLoginViewModel viewModel;

    public QrLoginContentRenderer(UiState uiState, QRCodeLoginViewModel viewModel, Modifier modifier, int changed, int defaults) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        UiState uiState = this.uiState;
        QRCodeLoginViewModel viewModel = this.viewModel;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        // With changed 0 the value given to updateChangedFlags is 1; with changed 6 it is 7.
        QRCodeLoginContentKt.QRCodeLoginContent(uiState, viewModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
