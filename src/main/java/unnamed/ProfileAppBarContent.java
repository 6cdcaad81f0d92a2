/*
 * Restart lambda for the ProfileAppBar composable: when its recompose scope is invalidated,
 * Compose invokes it with a Composer, and it calls ProfileAppBar again with the captured profile
 * list and selection callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.profile.whoiswatching.ProfileAppBarKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileAppBarContent implements Function2 {
    public final List profiles;
    public final Function1 onSelect;
    public final int changedFlags;

    public ProfileAppBarContent(List profiles,
                                Function1 onSelect,
                                int changedFlags) {
        this.profiles = profiles;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // ORing 1 into the saved flags forces the restarted call to run its body rather than skip
        // it.
        ProfileAppBarKt.ProfileAppBar(this.profiles, this.onSelect, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
