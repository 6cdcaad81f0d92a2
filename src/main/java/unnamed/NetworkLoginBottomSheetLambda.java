/*
 * Re-invokes NetworkLoginBottomSheetKt.NetworkLoginBottomSheet with the UI state, text, cancelable
 * flag and dismiss and confirm callbacks captured when this lambda was built. The changed flags
 * are rebuilt from the captured value, and the caller's int is only unboxed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.networklogin.UiState;
import com.valbelio.itvplayer.networklogin.component.NetworkLoginBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NetworkLoginBottomSheetLambda implements Function2 {
    public final UiState $uiState;
    public final String $text;
    public final boolean $cancelable;
    public final Function0 $onDismiss;
    public final Function0 $onConfirm;
    /**
     * Changed bits from the original call, kept so that the re-invocation can reuse them.
     */
    public final int $$changed;

    public NetworkLoginBottomSheetLambda(UiState uiState, String str, boolean z, Function0 function0, Function0 function02, int i) {
        this.$uiState = uiState;
        this.$text = str;
        this.$cancelable = z;
        this.$onDismiss = function0;
        this.$onConfirm = function02;
        this.$$changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags. For example, a captured 0 becomes 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The two Function0 callbacks share a type, so their order here must match the callee's
        // signature.
        NetworkLoginBottomSheetKt.NetworkLoginBottomSheet(this.$uiState, this.$text, this.$cancelable, this.$onDismiss, this.$onConfirm, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
