/*
 * Zero-argument function whose classId selects one of eight actions on the stored target: Braze
 * helpers for a Set, an Integer or a String, running another Function0, hashing a serial
 * descriptor, reading a kid profile, or two bo.app calls. The target must match the type its case
 * casts to, or invoke throws ClassCastException.
 */
package unnamed;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingViewModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

public final class DeferredActionSupplier implements Function0 {
    public final int classId;
    public final Object target;

    public DeferredActionSupplier(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BrazeActivityLifecycleCallbackListener.f((Set) this.target);
            case 1:
                return BrazeInAppMessageManager.n((Integer) this.target);
            case 2:
                return DefaultBrazeImageLoader.h((String) this.target);
            // Runs the wrapped function only for its effect and returns Unit in place of its
            // result.
            case 3:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 4:
                SerialDescriptorImpl serialDescriptorImpl = (SerialDescriptorImpl) this.target;
                // Hashes the descriptor together with its k field, then boxes the int to fit
                // Function0's Object result.
                return Integer.valueOf(PluginGeneratedSerialDescriptorKt.hashCodeImpl(serialDescriptorImpl, serialDescriptorImpl.k));
            case 5:
                return ((WhoIsWatchingViewModel.WhoIsWatchingUiState) this.target).getKidProfile();
            case 6:
                return bo.app.f8.a((bo.app.f8) this.target);
            // Any classId outside 0 to 6 lands here and treats the target as a bo.app.ah.
            default:
                return bo.app.vg.a((bo.app.ah) this.target);
        }
    }
}
