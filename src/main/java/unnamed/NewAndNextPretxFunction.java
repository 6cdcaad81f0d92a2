/*
 * Restart function for the ShowPretxItems composable of the New and Next screen. The constructor
 * stores all nine call arguments plus the changed-flags mask, and invoke replays the call with
 * whatever Composer it is given. Every rerun gets the same captured view model, scope, list and
 * content lambdas, so new values need a new instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.model.feed.CategoryId;
import com.valbelio.itvplayer.core.ui.tabRow.CategoryUiState;
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel;
import com.valbelio.itvplayer.feature.newandnext.ui.NewAndNextScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NewAndNextPretxFunction implements Function2 {
    public final NewAndNextViewModel viewModel;
    public final CategoryUiState.Data uiData;
    public final CoroutineScope scope;
    public final boolean flag;
    public final CategoryId categoryId;
    public final List items;
    public final String title;
    public final Function2 itemContent;
    public final Function2 headerContent;
    /**
     * Changed mask from the first call; the lowest bit is ORed in before updateChangedFlags on
     * each rerun.
     */
    public final int changed;

    public NewAndNextPretxFunction(NewAndNextViewModel viewModel, CategoryUiState.Data uiData, CoroutineScope scope, boolean z, CategoryId categoryId, List items, String title, Function2 itemContent, Function2 headerContent, int i) {
        this.viewModel = viewModel;
        this.uiData = uiData;
        this.scope = scope;
        this.flag = z;
        this.categoryId = categoryId;
        this.items = items;
        this.title = title;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        // The Integer second argument is unboxed only, so a null throws here; its value never
        // reaches ShowPretxItems.
        NewAndNextScreenKt.ShowPretxItems(this.viewModel, this.uiData, this.scope, this.flag, this.categoryId, this.items, this.title, this.itemContent, this.headerContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
