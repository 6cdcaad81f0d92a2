/*
 * Stores the UI state, view model, modifier and Compose flag masks of a QRCodeLoginDialog call. On
 * each invocation with a Composer it repeats that call with the same values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.qrlogin.QRCodeLoginViewModel;
import com.valbelio.itvplayer.qrlogin.UiState;
import com.valbelio.itvplayer.qrlogin.component.QRCodeLoginDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QrLoginDialogContent implements Function2 {
    /**
     * Captured at construction and passed as is, so every replay uses this same state object.
     */
    public final UiState uiState;
    public final QRCodeLoginViewModel viewModel;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public QrLoginDialogContent(UiState uiState, QRCodeLoginViewModel viewModel, Modifier modifier, int changed, int defaults) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the captured changed flags before updateChangedFlags, and defaults is
        // passed unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        QRCodeLoginDialogKt.QRCodeLoginDialog(this.uiState, this.viewModel, this.modifier, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
