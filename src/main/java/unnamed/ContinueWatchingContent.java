/*
 * Compose restart callback that captures the arguments of one ShowContinueWatchingItems call. Each
 * time it is invoked with a Composer, it repeats that call with the same items, logged-in state,
 * view models, impression state and action. The captured change flags are adjusted before each
 * repeat, and the callback returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.tracking.ImpressionState;
import com.valbelio.itvplayer.feature.myitvx.MyItvxUiState;
import com.valbelio.itvplayer.feature.myitvx.MyItvxViewModel;
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingPageKt;
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContinueWatchingContent implements Function2 {
    public final Function0 action;
    public final List continueWatchingItems;
    /**
     * Change flags recorded from the original call; the same stored value is reused on every
     * repeat.
     */
    public final int changedFlags;
    public final ContinueWatchingViewModel continueWatchingViewModel;
    public final MyItvxUiState.LoggedIn loggedInState;
    public final ImpressionState impressionState;
    public final MyItvxViewModel myItvxViewModel;

    public ContinueWatchingContent(List list, MyItvxUiState.LoggedIn loggedIn, ContinueWatchingViewModel continueWatchingViewModel, MyItvxViewModel myItvxViewModel, ImpressionState impressionState, Function0 function0, int changedFlags) {
        this.continueWatchingItems = list;
        this.loggedInState = loggedIn;
        this.continueWatchingViewModel = continueWatchingViewModel;
        this.myItvxViewModel = myItvxViewModel;
        this.impressionState = impressionState;
        this.action = function0;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // Bit 1 is ORed in before updateChangedFlags, so captured flags of 6 are passed on as
        // updateChangedFlags(7).
        ContinueWatchingPageKt.ShowContinueWatchingItems(this.continueWatchingItems, this.loggedInState, this.continueWatchingViewModel, this.myItvxViewModel, this.impressionState, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
