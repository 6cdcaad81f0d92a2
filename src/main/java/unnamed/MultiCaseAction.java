/*
 * Three Function0 bodies act on two captured objects, chosen by the first constructor argument.
 * Selectors 0 and 1 pass both objects, cast as needed, to static helpers of BrazeUser and
 * DefaultBrazeImageLoader and return their results. Any other selector reports the UI state's
 * edit-mode flag to a callback.
 */
package unnamed;

import android.net.Uri;

import com.braze.BrazeUser;
import com.braze.images.DefaultBrazeImageLoader;
import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiCaseAction implements Function0 {
    public final int $switch;
    public final Object $this_invoke;
    public final Object $userId;

    public MultiCaseAction(int i, Object obj, Object obj2) {
        this.$switch = i;
        this.$this_invoke = obj;
        this.$userId = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switch) {
            case 0:
                // The argument order is swapped: the third constructor argument is passed first.
                return BrazeUser.T(this.$userId, (String) this.$this_invoke);
            case 1:
                return DefaultBrazeImageLoader.n((Map.Entry) this.$this_invoke, (Uri) this.$userId);
            // The edit-mode flag is read when invoke runs, not at construction, and is boxed into
            // a Boolean for the callback.
            default:
                ((Function1) this.$this_invoke).invoke(Boolean.valueOf(((WhoIsWatchingViewModel.WhoIsWatchingUiState) this.$userId).isEditMode()));
                return Unit.INSTANCE;
        }
    }
}
