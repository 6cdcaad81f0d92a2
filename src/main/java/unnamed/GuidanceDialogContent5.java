/*
 * Calls GuidanceDialogKt.GuidanceDialog again with the eight values captured at construction and
 * the Composer given to invoke. The integer argument of invoke is read but not used. The changed
 * mask comes from the stored $$changed with its lowest bit set. The activity, both callbacks and
 * both view models are passed by reference, so each run acts on the same objects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentActivity;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.biometric.BiometricViewModel;
import com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialogKt;
import com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GuidanceDialogContent5 implements Function2 {
    public final Modifier $modifier;
    public final WindowInfo $windowInfo;
    public final String $text;
    public final FragmentActivity $activity;
    public final Function0 $onConfirm;
    public final Function0 $onCancel;
    public final GuidanceDialogViewModel $viewModel;
    public final BiometricViewModel $biometricViewModel;
    /**
     * Changed mask from the caller. This dialog takes no separate defaults mask, unlike the
     * Guidance and Tile calls in this package.
     */
    public final int $$changed;

    /**
     * Values are stored in parameter order. onConfirm and onCancel sit fifth and sixth and are
     * passed to GuidanceDialog in the same positions, so swapping them here would swap the
     * dialog's two actions.
     */
    public GuidanceDialogContent5(Modifier modifier, WindowInfo windowInfo, String str, FragmentActivity fragmentActivity, Function0<Unit> function0, Function0<Unit> function02, GuidanceDialogViewModel guidanceDialogViewModel, BiometricViewModel biometricViewModel, int i) {
        this.$modifier = modifier;
        this.$windowInfo = windowInfo;
        this.$text = str;
        this.$activity = fragmentActivity;
        this.$onConfirm = function0;
        this.$onCancel = function02;
        this.$viewModel = guidanceDialogViewModel;
        this.$biometricViewModel = biometricViewModel;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Modifier modifier = this.$modifier;
        WindowInfo windowInfo = this.$windowInfo;
        String str = this.$text;
        FragmentActivity fragmentActivity = this.$activity;
        Function0<Unit> function0 = this.$onConfirm;
        Function0<Unit> function02 = this.$onCancel;
        GuidanceDialogViewModel guidanceDialogViewModel = this.$viewModel;
        BiometricViewModel biometricViewModel = this.$biometricViewModel;
        int i = this.$$changed;
        // For a stored $$changed of 0, the dialog receives updateChangedFlags(1). For a stored 4,
        // it receives updateChangedFlags(5).
        GuidanceDialogKt.GuidanceDialog(modifier, windowInfo, str, fragmentActivity, function0, function02, guidanceDialogViewModel, biometricViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
