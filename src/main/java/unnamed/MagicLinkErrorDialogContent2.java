/*
 * Restart lambda for the magic-link error dialog composable. When Compose re-runs the group,
 * invoke calls MagicLinkErrorDialog again with the captured view model, window info, callbacks and
 * flag values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.registration.signin.error.MagicLinkErrorDialogKt;
import com.valbelio.itvplayer.registration.signin.error.MagicLinkErrorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MagicLinkErrorDialogContent2 implements Function2 {
    public final MagicLinkErrorViewModel viewModel;
    public final WindowInfo windowInfo;
    public final Function1 onAction;
    public final Function0 onDismiss;
    public final int changedFlags;
    public final int defaultFlags;

    public MagicLinkErrorDialogContent2(MagicLinkErrorViewModel viewModel, WindowInfo windowInfo, Function1 function1, Function0 function0, int i, int i2) {
        this.viewModel = viewModel;
        this.windowInfo = windowInfo;
        this.onAction = function1;
        this.onDismiss = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The group's own int argument is unboxed but not used. Instead the captured changed flags
        // get their lowest bit set before updateChangedFlags adjusts them for the re-run, and the
        // default flags are passed through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MagicLinkErrorDialogKt.MagicLinkErrorDialog(this.viewModel, this.windowInfo, this.onAction, this.onDismiss, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
