/*
 * Restart lambda that runs the postcode failure-event handler again with the arguments captured at
 * construction. Compose calls it with a Composer and a flags int, and it passes the stored flags
 * on after RecomposeScopeImplKt.updateChangedFlags, not the int it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.feature.postcode.PostcodeEditScreenKt;
import com.valbelio.itv.feature.postcode.PostcodeEditViewModel;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PostcodeEditScreenContent implements Function2 {

    public final PostcodeEditViewModel viewModel;
    public final WindowInfo windowInfo;
    public final boolean isEnabled;
    public final PostcodeEditViewModel.Event.PostcodeUpdateFailure failure;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int changedFlags;

    public PostcodeEditScreenContent(PostcodeEditViewModel postcodeEditViewModel, WindowInfo windowInfo, boolean isEnabled, PostcodeEditViewModel.Event.PostcodeUpdateFailure postcodeUpdateFailure, Function0 onBack, Function0 onRetry, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, int i) {
        this.viewModel = postcodeEditViewModel;
        this.windowInfo = windowInfo;
        this.isEnabled = isEnabled;
        this.failure = postcodeUpdateFailure;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the lowest bit, which Compose uses to force the restarted call to
        // recompose instead of skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The nine captured values are passed in the order HandleFailureEvent takes them, followed
        // by the composer and the updated flags.
        PostcodeEditScreenKt.HandleFailureEvent(this.viewModel, this.windowInfo, this.isEnabled, this.failure, this.onBack, this.onRetry, this.onDismiss, this.onConfirm, this.onCancel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
