/*
 * Captures every argument of one DownloadsItem call so the Compose runtime can replay it when that
 * item's scope recomposes. invoke takes the new composer, ignores the flags value, and calls
 * DownloadsItem with the same view model, state, callbacks and layout data. The change mask is
 * re-derived on each replay.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState;
import com.valbelio.itvplayer.feature.myitvx.MyItvxUiState;
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsItemKt;
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsItemUiState;
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DownloadsItemComposable implements Function2 {
    public final DownloadsViewModel viewModel;
    public final DownloadsItemUiState uiState;
    public final MyItvxUiState.LoggedIn loggedIn;
    public final Function1 primaryAction;
    public final WindowInfo windowInfo;
    public final ImpressionState impressionState;
    public final Function0 onDismiss;
    public final Function1 secondaryAction;
    /**
     * Change mask from the original call, kept as is so every replay starts from the same bits.
     */
    public final int changed;

    public DownloadsItemComposable(DownloadsViewModel downloadsViewModel, DownloadsItemUiState downloadsItemUiState, MyItvxUiState.LoggedIn loggedIn, Function1 primaryAction, WindowInfo windowInfo, ImpressionState impressionState, Function0 onDismiss, Function1 secondaryAction, int changed) {
        this.viewModel = downloadsViewModel;
        this.uiState = downloadsItemUiState;
        this.loggedIn = loggedIn;
        this.primaryAction = primaryAction;
        this.windowInfo = windowInfo;
        this.impressionState = impressionState;
        this.onDismiss = onDismiss;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // changed | 1 sets bit 0, so for example 6 becomes 7, and that result goes through
        // updateChangedFlags before DownloadsItem receives it.
        DownloadsItemKt.DownloadsItem(this.viewModel, this.uiState, this.loggedIn, this.primaryAction, this.windowInfo, this.impressionState, this.onDismiss, this.secondaryAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
