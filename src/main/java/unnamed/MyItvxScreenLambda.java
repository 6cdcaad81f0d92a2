/*
 * Works as the restart callback for MyItvxScreen. It keeps the four view models from the original
 * call and replays that call with the same instances whenever the composer re-invokes it. The
 * stored changed flags get bit 0 forced on before normalisation. The default flags pass through
 * unchanged. The changed value supplied on re-invocation is unboxed but otherwise ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.myitvx.MyItvxScreenKt;
import com.valbelio.itvplayer.feature.myitvx.MyItvxViewModel;
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingViewModel;
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsViewModel;
import com.valbelio.itvplayer.feature.myitvx.mylist.MyListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for MyItvxScreenKt.MyItvxScreen.
 * <p>
 * State details:
 * - myItvxViewModel: MyItvxViewModel
 * - continueWatchingViewModel: ContinueWatchingViewModel
 * - myListViewModel: MyListViewModel
 * - downloadsViewModel: DownloadsViewModel
 */
public final class MyItvxScreenLambda implements Function2 {
    public final MyItvxViewModel myItvxViewModel;
    public final ContinueWatchingViewModel continueWatchingViewModel;
    public final MyListViewModel myListViewModel;
    public final DownloadsViewModel downloadsViewModel;
    /**
     * These are the changed flags from the first call; each replay ORs in 1 rather than using the
     * incoming value.
     */
    public final int changedFlags;
    /**
     * Handed over as-is and not combined with 1, unlike changedFlags, so a stored 0 stays 0.
     */
    public final int defaultFlags;

    public MyItvxScreenLambda(MyItvxViewModel myItvxViewModel, ContinueWatchingViewModel continueWatchingViewModel, MyListViewModel myListViewModel, DownloadsViewModel downloadsViewModel, int changedFlags, int defaultFlags) {
        this.myItvxViewModel = myItvxViewModel;
        this.continueWatchingViewModel = continueWatchingViewModel;
        this.myListViewModel = myListViewModel;
        this.downloadsViewModel = downloadsViewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /*
     * This lambda composable delegates to MyItvxScreenKt.MyItvxScreen with the captured ViewModel fields and updated changed flags.
     */
    @Override
    public final Object invoke(Object paramComposer, Object changed) {
        int changedParam;
        Composer p = (Composer) paramComposer;
        ((Integer) changed).intValue();
        // A stored changedFlags of 4 becomes 5 here before updateChangedFlags rewrites it for the
        // replayed call.
        changedParam = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The view models are passed in the order the constructor took them, and the default mask
        // goes last, after the composer and changed flags.
        MyItvxScreenKt.MyItvxScreen(this.myItvxViewModel, this.continueWatchingViewModel, this.myListViewModel, this.downloadsViewModel, p, changedParam, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
