/*
 * A restart lambda for the delete-account route. It captures the view model, window info, back and
 * confirm callbacks, plus the $changed and $default masks from the original call. When invoked
 * with a Composer, it calls DeleteAccountRoute again with those same arguments. The Integer that
 * arrives as the second argument is unboxed and dropped; the captured masks are used instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.account.DeleteAccountScreenKt;
import com.valbelio.itvplayer.feature.account.DeleteAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountRouteLambda2 implements Function2 {
    public final int $$changed;
    /**
     * Mask of parameters left at their default values; it is passed back unchanged on every call.
     */
    public final int $$default;
    public final Function0 $onBack;
    public final Function0 $onConfirm;
    public final WindowInfo $windowInfo;
    public final DeleteAccountViewModel $viewModel;

    public DeleteAccountRouteLambda2(DeleteAccountViewModel deleteAccountViewModel, WindowInfo windowInfo, Function0 function0, Function0 function02, int i, int i2) {
        this.$viewModel = deleteAccountViewModel;
        this.$windowInfo = windowInfo;
        this.$onBack = function0;
        this.$onConfirm = function02;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        DeleteAccountViewModel deleteAccountViewModel = this.$viewModel;
        WindowInfo windowInfo = this.$windowInfo;
        Function0 function0 = this.$onBack;
        Function0 function02 = this.$onConfirm;
        // ORing in 1 sets the lowest bit of the changed mask, which Compose uses to force the call
        // to run rather than skip. For example, a $$changed of 6 becomes 7 before
        // updateChangedFlags.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DeleteAccountScreenKt.DeleteAccountRoute(deleteAccountViewModel, windowInfo, function0, function02, composer, i, this.$$default);
        return Unit.INSTANCE;
    }
}
