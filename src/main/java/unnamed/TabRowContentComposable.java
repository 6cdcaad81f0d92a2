/*
 * A Compose restart lambda for the error tab row. Each time Compose re-invokes it, it draws
 * ErrorTabRow again from the captured tab data, category error and both selection callbacks,
 * passing the captured changed flags after adjustment.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.tabRow.CategoryUiState;
import com.valbelio.itvplayer.core.ui.tabRow.ITVXTabRowKt;
import com.valbelio.itvplayer.core.ui.tabRow.TabsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabRowContentComposable implements Function2 {
    public final TabsUiState.Data tabsData;
    public final CategoryUiState.Error categoryError;
    public final Function1 onTabSelected;
    public final Function1 onCategorySelected;
    public final int changedFlags;

    public TabRowContentComposable(TabsUiState.Data data, CategoryUiState.Error error, Function1 function1, Function1 function12, int i) {
        this.tabsData = data;
        this.categoryError = error;
        this.onTabSelected = function1;
        this.onCategorySelected = function12;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The composer's Integer is unboxed only to be discarded. The flags passed on are always
        // the captured ones with the low bit set, run through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ITVXTabRowKt.ErrorTabRow(this.tabsData, this.categoryError, this.onTabSelected, this.onCategorySelected, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
