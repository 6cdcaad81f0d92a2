/*
 * Restart callback for the home screen composable. It captures every argument of one HomeScreen
 * call and, when invoked with a composer, repeats that call with the same arguments. The captured
 * changed flags get their lowest bit set and then pass through updateChangedFlags, while defaults
 * passes through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.home.HomeScreenKt;
import com.valbelio.itvplayer.feature.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenComposable implements Function2 {
    public final Function1 firstHandler;
    public final Function0 firstAction;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function0 secondAction;
    public final HomeViewModel viewModel;
    public final Function1 fifthHandler;
    public final Function0 thirdAction;
    public final int changed;
    public final int defaults;

    public HomeScreenComposable(Function1 firstHandler, Function0 firstAction, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Function0 secondAction, HomeViewModel homeViewModel, Function1 fifthHandler, Function0 thirdAction, int changed, int defaults) {
        this.firstHandler = firstHandler;
        this.firstAction = firstAction;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.secondAction = secondAction;
        this.viewModel = homeViewModel;
        this.fifthHandler = fifthHandler;
        this.thirdAction = thirdAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The arguments go in HomeScreen's parameter order. Setting bit 0 of changed asks for a
        // forced recomposition instead of a skip.
        HomeScreenKt.HomeScreen(this.firstHandler, this.firstAction, this.secondHandler, this.thirdHandler, this.fourthHandler, this.secondAction, this.viewModel, this.fifthHandler, this.thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
