/*
 * Restart lambda shared by two composables. kind 0 recomposes a footer background from a modifier
 * and content. Any other kind recomposes a search grid from a view model and a state list. The two
 * Object slots are cast per branch, so callers must pair kind with matching argument types.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.feature.search.SearchScreenKt;
import com.valbelio.itvplayer.feature.search.SearchViewModel;
import com.valbelio.itvplayer.registration.common.BoxedFooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingComposableLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * The arguments come in a different order from the fields: changed comes first and kind third.
     */
    public DispatchingComposableLambda(int changed, Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fields are copied into locals before the switch, and both branches read the same
        // captured values.
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        int changed = this.changed;
        switch (kind) {
            case 0:
                Modifier modifier = (Modifier) first;
                Function2 content = (Function2) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The changed value given to invoke is unboxed and dropped. The captured flags
                // ORed with 1 are sent instead, so 4 becomes 5 before updateChangedFlags.
                BoxedFooterKt.FooterBackground(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Every kind other than 0, including negative values, takes this search grid branch.
            default:
                SearchViewModel searchViewModel = (SearchViewModel) first;
                // The state list is passed on as is, so the grid reads the same snapshot list the
                // caller holds.
                SnapshotStateList snapshotStateList = (SnapshotStateList) second;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SearchScreenKt.SearchGrid(searchViewModel, snapshotStateList, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
