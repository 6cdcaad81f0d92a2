/*
 * Single Function0 that dispatches on kind to one of six actions, casting target to the type each
 * action needs. A target of the wrong type fails with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

import com.braze.BrazeUser;
import com.braze.models.cards.Card;
import com.valbelio.itvplayer.feature.search.SearchViewModel;
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchFunction02 implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchFunction02(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return BrazeUser.u((String) obj);
            case 1:
                return Card.k((Card) obj);
            case 2:
                PinViewModel pinViewModel = (PinViewModel) obj;
                // The keyboard actions return Unit because they produce no value.
                pinViewModel.showKeyboard(true);
                return Unit.INSTANCE;
            case 3:
                // The pager's current page is boxed so it fits Function0's Object return.
                return Integer.valueOf(((PagerState) obj).getCurrentPage());
            case 4:
                ((SearchViewModel) obj).navigateToDownloads();
                return Unit.INSTANCE;
            // Every kind outside 0 to 4, including negatives, treats target as an Exception.
            default:
                return bo.app.r6.a((Exception) obj);
        }
    }
}
