/*
 * Re-runs the MyListPage composable for recomposition. It captures both view models, the logged-in
 * state, the impression tracker and the retry callback. Each invocation passes the captured values
 * back unchanged with the Composer supplied at that time, so the page sees the same inputs it was
 * first called with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.tracking.ImpressionState;
import com.valbelio.itvplayer.feature.myitvx.MyItvxUiState;
import com.valbelio.itvplayer.feature.myitvx.MyItvxViewModel;
import com.valbelio.itvplayer.feature.myitvx.mylist.MyListPageKt;
import com.valbelio.itvplayer.feature.myitvx.mylist.MyListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MyListPageContent implements Function2 {
    public final int $$changed;
    public final MyItvxViewModel $myItvxViewModel;
    public final MyListViewModel $myListViewModel;
    public final MyItvxUiState.LoggedIn $state0;
    public final ImpressionState $impressionState;
    public final Function0 $onRetry;

    /**
     * Parameter order matches MyListPage's, and invoke forwards the fields in that order. Changing
     * one without the other would pass the view models or callbacks to the wrong slots.
     */
    public MyListPageContent(MyListViewModel myListViewModel, MyItvxViewModel myItvxViewModel, MyItvxUiState.LoggedIn state0, ImpressionState impressionState, Function0 onRetry, int $$changed) {
        this.$myListViewModel = myListViewModel;
        this.$myItvxViewModel = myItvxViewModel;
        this.$state0 = state0;
        this.$impressionState = impressionState;
        this.$onRetry = onRetry;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 0 of the captured mask is set to force the page body to run. updateChangedFlags then
        // turns the stored flags into the form the restarted call expects.
        int $$changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        MyListPageKt.MyListPage(this.$myListViewModel, this.$myItvxViewModel, this.$state0, this.$impressionState, this.$onRetry, $composer, $$changed);
        return Unit.INSTANCE;
    }
}
