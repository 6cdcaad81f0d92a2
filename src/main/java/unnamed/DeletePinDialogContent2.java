/*
 * Restart lambda that calls the DeletePinDialog composable again with the arguments captured when
 * it was first composed, so Compose can recompose the dialog by itself. invoke uses the composer
 * it is passed. The changed int it is passed is unboxed and not used. The captured change flags
 * are reused with bit 1 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.biometric.BiometricViewModel;
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel;
import com.valbelio.itvplayer.ui.profile.pin.delete.DeletePinDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeletePinDialogContent2 implements Function2 {
    public final Function0<Unit> $onBackClick;
    public final Function0<Unit> $onCloseClick;
    public final Function0<Unit> $onNextClick;
    public final Function0<Unit> $onSuccessClick;
    public final Modifier $this_DeletePinDialog;
    public final BiometricViewModel $viewModel;
    public final PinViewModel $viewModel2;
    public final WindowInfo $windowInfo;
    /**
     * Change flags from the original call, kept so each recomposition passes the same flag
     * information back.
     */
    public final int $$changed;

    /**
     * The PinViewModel comes before the BiometricViewModel here and in the DeletePinDialog call,
     * and they are stored in $viewModel2 and $viewModel, so the field names don't follow argument
     * order.
     */
    public DeletePinDialogContent2(Modifier modifier, PinViewModel pinViewModel, BiometricViewModel biometricViewModel, WindowInfo windowInfo, Function0<Unit> onCloseClick, Function0<Unit> onNextClick, Function0<Unit> onSuccessClick, Function0<Unit> onBackClick, int changed) {
        this.$this_DeletePinDialog = modifier;
        this.$viewModel2 = pinViewModel;
        this.$viewModel = biometricViewModel;
        this.$windowInfo = windowInfo;
        this.$onCloseClick = onCloseClick;
        this.$onNextClick = onNextClick;
        this.$onSuccessClick = onSuccessClick;
        this.$onBackClick = onBackClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The captured flags are ORed with 1 before updateChangedFlags; for captured flags of 6
        // the value passed in is 7.
        DeletePinDialogKt.DeletePinDialog(this.$this_DeletePinDialog, this.$viewModel2, this.$viewModel, this.$windowInfo, this.$onCloseClick, this.$onNextClick, this.$onSuccessClick, this.$onBackClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
