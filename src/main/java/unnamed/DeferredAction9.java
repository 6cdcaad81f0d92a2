/*
 * A no-argument callback whose behaviour is chosen by classId on each invoke and applied to the
 * single target given at construction. Case 0 returns the result of
 * BrazeActivityLifecycleCallbackListener.e. The other branches perform a side effect and return
 * Unit.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.valbelio.itvplayer.feature.newandnext.PlayButtonStateForTracking;
import com.valbelio.itvplayer.ui.dialogs.policy.PolicyDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction9 implements Function0 {
    public final int classId;
    public final Object target;

    public DeferredAction9(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Object obj = this.target;
        // A target of the wrong type for its classId fails with ClassCastException. Any id outside
        // 0 to 2, negatives included, reaches the default branch.
        switch (i) {
            case 0:
                return BrazeActivityLifecycleCallbackListener.e((BrazeActivityLifecycleCallbackListener) obj);
            // Case 1 posts a fixed PolicyDialogViewModel.PolicyNavigation instance to
            // mutableNavigation.
            case 1:
                ((PolicyDialogViewModel) obj).mutableNavigation.postValue(PolicyDialogViewModel.PolicyNavigation.ItvDotCom.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // Case 2 runs the Runnable target on the calling thread.
                RoomDatabase.Companion companion = RoomDatabase.Companion;
                ((Runnable) obj).run();
                return Unit.INSTANCE;
            // The default branch treats the target as a Function1 and hands it
            // PlayButtonStateForTracking.COMPLETE.
            default:
                PlayButtonStateForTracking playButtonStateForTracking = PlayButtonStateForTracking.COMPLETE;
                ((Function1) obj).invoke(playButtonStateForTracking);
                return Unit.INSTANCE;
        }
    }
}
