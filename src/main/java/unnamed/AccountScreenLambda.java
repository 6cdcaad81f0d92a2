/*
 * Compose restart lambda for the account screen. When invoked with a Composer it calls
 * AccountScreen again with the view model, window info, three click callbacks and the two masks
 * captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.account.AccountScreenKt;
import com.valbelio.itvplayer.feature.account.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountScreenLambda implements Function2 {
    public final AccountViewModel viewModel;
    public final WindowInfo windowInfo;
    public final Function0 onBackClick;
    public final Function0 onSubscribeClick;
    public final Function0 onSignOutClick;
    public final int changedFlags;
    public final int defaultsFlags;

    public AccountScreenLambda(AccountViewModel accountViewModel, WindowInfo windowInfo, Function0 onBackClick, Function0 onSubscribeClick, Function0 onSignOutClick, int changedFlags, int defaultsFlags) {
        this.viewModel = accountViewModel;
        this.windowInfo = windowInfo;
        this.onBackClick = onBackClick;
        this.onSubscribeClick = onSubscribeClick;
        this.onSignOutClick = onSignOutClick;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured mask, which Compose uses to mark the restarted call
        // as forced; for example 6 becomes 7. The second invoke argument is unboxed, but its value
        // is not used.
        int i = this.changedFlags | 1;
        // defaultsFlags is passed unchanged, so parameters that took their defaults in the first
        // call keep doing so on restart.
        AccountScreenKt.AccountScreen(this.viewModel, this.windowInfo, this.onBackClick, this.onSubscribeClick, this.onSignOutClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i), this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
