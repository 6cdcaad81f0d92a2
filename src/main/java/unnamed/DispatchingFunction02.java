/*
 * Binds one target and a case index into a no-argument function that performs a single action
 * chosen by the index. Cases that return a value pass it straight back, while action-only cases
 * return Unit. The target's runtime type must match its case, since each branch casts it directly.
 */
package unnamed;

import com.braze.models.cards.Card;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.valbelio.itvplayer.feature.live.LivePlayerViewModel;
import com.valbelio.itvplayer.feature.search.SearchViewModel;
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class DispatchingFunction02 implements Function0 {
    public final int caseIndex;
    public final Object target;

    public DispatchingFunction02(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        Object obj = this.target;
        switch (i) {
            case 0:
                return BrazeContentCardUtils.c((Card) obj);
            case 1:
                // Returns whatever getShowKeyboard gives for the captured UI state, boxed as the
                // function result.
                return ((PinViewModel.UiState) obj).getShowKeyboard();
            case 2:
                ((LivePlayerViewModel) obj).releasePlayer();
                return Unit.INSTANCE;
            case 3:
                // The screen event is tracked before the page load starts; both run on every
                // invoke.
                SearchViewModel searchViewModel = (SearchViewModel) obj;
                searchViewModel.trackScreenEvent();
                searchViewModel.loadPage();
                return Unit.INSTANCE;
            // Every index other than 0 to 3 falls through here and needs a JSONObject target.
            default:
                return bo.app.r3.b((JSONObject) obj);
        }
    }
}
