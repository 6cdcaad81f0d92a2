/*
 * Re-invokes ShowValuePropositionScreen with the captured window info and view model and the
 * Composer supplied to invoke. It passes the captured $changed mask with bit 0 set, adjusted by
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.myitvx.MyItvxScreenKt;
import com.valbelio.itvplayer.feature.myitvx.MyItvxViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValuePropositionContent implements Function2 {
    public final int $changed;
    public final MyItvxViewModel viewModel;
    public final WindowInfo windowInfo;

    public ValuePropositionContent(WindowInfo windowInfo, MyItvxViewModel myItvxViewModel, int i) {
        this.windowInfo = windowInfo;
        this.viewModel = myItvxViewModel;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        MyItvxScreenKt.ShowValuePropositionScreen(this.windowInfo, this.viewModel, (Composer) obj, updatedFlags);
        return Unit.INSTANCE;
    }
}
