/*
 * One-argument callback whose classId selects one of three updates. It can set a semantics content
 * description from the stored string, push its argument into a MediatorLiveData, or set a
 * PlayerView's alpha from a stored boolean state. Each case returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.MediatorLiveData;
import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewStateLambda implements Function1 {
    public final int classId;
    public final Object target;

    public ViewStateLambda(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    public final Object invoke(Object p1) {
        switch (this.classId) {
            case 0:
                // Here the argument is the semantics receiver, and the stored target must be a
                // String.
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) p1;
                SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, (String) this.target);
                return Unit.INSTANCE;
            // LiveData's setValue must run on the main thread, so this case is only valid when
            // invoked there.
            case 1:
                ((MediatorLiveData) this.target).setValue(p1);
                return Unit.INSTANCE;
            default:
                PlayerView playerView = (PlayerView) p1;
                // A true state hides the player by setting alpha to 0, and false makes it fully
                // visible with alpha 1. The state's value must be a non-null Boolean, or unboxing
                // fails.
                playerView.setAlpha(((Boolean) ((MutableState) this.target).getValue()).booleanValue() ? 0.0f : 1.0f);
                return Unit.INSTANCE;
        }
    }
}
