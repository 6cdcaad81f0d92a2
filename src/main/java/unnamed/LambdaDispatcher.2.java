/*
 * Packs eight no-argument callbacks into one class: kind picks which call runs on target. Kinds 0
 * to 6 each have their own branch, and any other kind falls through to vg.e on a da.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.actions.UriAction;
import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LambdaDispatcher implements Function0 {
    /**
     * Must agree with the target's runtime type, or the cast in that branch throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public LambdaDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return BrazeActivityLifecycleCallbackListener.h((Activity) this.target);
        }
        if (i == 1) {
            return BrazePushReceiver.Companion.l((Intent) this.target);
        }
        if (i == 2) {
            // Kind 2 reads the String currently held by a Compose state, so each call sees the
            // latest value.
            return (String) ((MutableState) this.target).getValue();
        }
        if (i == 3) {
            ((Function0) this.target).invoke();
            return Unit.INSTANCE;
        } else if (i == 4) {
            return UriAction.a((String) this.target);
        } else {
            if (i == 5) {
                return Boolean.valueOf(((WhoIsWatchingViewModel.WhoIsWatchingUiState) this.target).isProfileSelectionEnabled());
            }
            if (i == 6) {
                return bo.app.k0.a((bo.app.k0) this.target);
            }
            return bo.app.vg.e((bo.app.da) this.target);
        }
    }
}
