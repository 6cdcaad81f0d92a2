package unnamed;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.models.Banner;
import com.braze.ui.actions.UriAction;
import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPinViewModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

/**
 * Function0 that dispatches on a kind to one of several suppliers over the captured target.
 */
public final class DispatchingSupplier6 implements Function0 {
    public final Object target;
    public final int kind;

    public DispatchingSupplier6(Object target, int kind) {
        // The target's runtime type must match the cast used for its kind, otherwise invoke throws
        // ClassCastException.
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                return BrazeActivityLifecycleCallbackListener.l((Set) obj);
            case 1:
                /*
                 * Shows the keyboard on the captured EnterPinViewModel.
                 */
                ((EnterPinViewModel) obj).showKeyboard(true);
                return Unit.INSTANCE;
            case 2:
                /*
                 * Computes the hash code of the captured descriptor including its type parameter descriptors.
                 */
                return Integer.valueOf(PluginGeneratedSerialDescriptorKt.hashCodeImpl((PluginGeneratedSerialDescriptor) obj, ((PluginGeneratedSerialDescriptor) obj).getTypeParameterDescriptors$kotlinx_serialization_core()));
            case 3:
                return UriAction.d((UriAction) obj);
            case 4:
                return bo.app.q.b((Banner) obj);
            default:
                return bo.app.vg.c((bo.app.da) obj);
        }
    }
}
