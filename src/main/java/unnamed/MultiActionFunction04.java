/*
 * Zero-argument action whose work depends on kind, with value0 as its only input. Kind 0 refreshes
 * the app config or defers the refresh, and kind 1 parses a string through BrazeActionParser.a.
 * Kind 2 clears a text field state, kind 3 reads the saved playlist request from a player view
 * model, and any other kind passes a delayed-initialization behavior to bo.app.a5.a.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.braze.enums.DelayedInitializationAnalyticsBehavior;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.valbelio.itv.feature.player.PlayerViewModel;
import com.valbelio.itvplayer.core.domain.configuration.AppConfigRefresherImpl;
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionFunction04 implements Function0 {
    public final int kind;
    public final Object value0;

    public MultiActionFunction04(Object boom, int kind) {
        this.kind = kind;
        this.value0 = boom;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppConfigRefresherImpl appConfigRefresherImpl = (AppConfigRefresherImpl) this.value0;
                // When refresh is not allowed, the request is remembered in refreshPending rather
                // than dropped; otherwise it refreshes at once without user feedback.
                if (!appConfigRefresherImpl.refreshAllowed) {
                    appConfigRefresherImpl.refreshPending = true;
                    return Unit.INSTANCE;
                }
                appConfigRefresherImpl.refreshWithoutFeedback();
                return Unit.INSTANCE;
            case 1:
                return BrazeActionParser.a((String) this.value0);
            case 2:
                ((MutableState) this.value0).setValue(new TextFieldValue("", 0L, null, 6, null));
                return Unit.INSTANCE;
            case 3:
                // Returns null when nothing was saved under the playlist key; the cast lets null
                // through.
                Object obj = ((PlayerViewModel) this.value0).savedStateHandle.get("playlist");
                return (PlaylistPlayerRequest) obj;
            default:
                return bo.app.a5.a((DelayedInitializationAnalyticsBehavior) this.value0);
        }
    }
}
