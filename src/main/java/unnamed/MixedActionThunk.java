/*
 * Defers one of four actions as a no-argument function. The action is chosen by kind, and the two
 * stored objects are cast to what that action needs.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.braze.enums.GeofenceTransitionType;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.ui.support.ViewUtils;
import com.valbelio.itv.feature.postcode.PostcodeLandingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MixedActionThunk implements Function0 {

    public final int    kind;
    public final Object first;
    public final Object second;

    public MixedActionThunk(int kind, Object first, Object second) {
        this.kind   = kind;
        this.first  = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                String key = (String) first;
                // The stored key comes first, but the call takes the bundle first and the key
                // second.
                return BrazeNotificationPayload.Companion.e((Bundle) second, key);
            case 1:
                PostcodeLandingViewModel viewModel = (PostcodeLandingViewModel) first;
                Function0 onBackClick = (Function0) second;
                // Tracking runs before the back callback, so the click is recorded even if the
                // callback leaves the screen.
                viewModel.trackBackClick();
                onBackClick.invoke();
                return Unit.INSTANCE;
            case 2:
                return ViewUtils.f((View) first, (ViewGroup) second);
            // Any kind other than 0, 1 or 2 reads first as a string and second as a geofence
            // transition type.
            default:
                return bo.app.b2.b((String) first, (GeofenceTransitionType) second);
        }
    }
}
