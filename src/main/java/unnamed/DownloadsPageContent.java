/*
 * Replays the download list composable when Compose restarts its scope. The list, logged-in state,
 * both view models and impression state are captured once, then passed to ShowDownloadItems
 * together with the Composer that invoke receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.tracking.ImpressionState;
import com.valbelio.itvplayer.feature.myitvx.MyItvxUiState;
import com.valbelio.itvplayer.feature.myitvx.MyItvxViewModel;
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsPageKt;
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadsPageContent implements Function2 {
    public final int $changed;
    public final DownloadsViewModel downloadsViewModel;
    public final ImpressionState impressionState;
    public final List items;
    public final MyItvxUiState.LoggedIn loggedIn;
    public final MyItvxViewModel myItvxViewModel;

    public DownloadsPageContent(List list, MyItvxUiState.LoggedIn loggedIn, DownloadsViewModel downloadsViewModel, MyItvxViewModel myItvxViewModel, ImpressionState impressionState, int i) {
        this.items = list;
        this.loggedIn = loggedIn;
        this.downloadsViewModel = downloadsViewModel;
        this.myItvxViewModel = myItvxViewModel;
        this.impressionState = impressionState;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the captured mask and the result goes through updateChangedFlags. The
        // value passed on is therefore derived from the first call's flags, not the caller's.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        DownloadsPageKt.ShowDownloadItems(this.items, this.loggedIn, this.downloadsViewModel, this.myItvxViewModel, this.impressionState, (Composer) obj, updatedFlags);
        return Unit.INSTANCE;
    }
}
