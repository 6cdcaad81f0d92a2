/*
 * Wraps several unrelated zero-argument actions in one class, picking one by an integer kind. The
 * constructor stores a target object and the kind. invoke switches on the kind, casts the target
 * to the type that branch expects, and then either returns a value computed from it or performs
 * side effects and returns Unit. Kinds 0 to 5 each have their own branch, and every other value,
 * including negatives, falls to the default.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.dao.ProfilesDao_Impl;
import com.valbelio.itvplayer.networklogin.NetworkLoginViewModel;
import com.valbelio.itvplayer.ui.profile.edit.name.EditNameViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionSwitchFunction0 implements Function0 {

    /**
     * Chooses the branch in invoke, so it must agree with the runtime type of target or that
     * branch's cast throws ClassCastException.
     */
    public final int kind;

    public final Object target;

    public ActionSwitchFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return Braze.I0((Braze) target);
            case 1:
                String value = (String) target;
                return BrazeUser.v(value);
            case 2:
                EditNameViewModel editNameViewModel = (EditNameViewModel) target;
                editNameViewModel.sendScreenOpenedEvent();
                return Unit.INSTANCE;
            // Builds a fresh profiles DAO over the given database on every call; nothing is cached
            // here.
            case 3:
                ItvDatabase_Impl database = (ItvDatabase_Impl) target;
                int classInitMarker = ItvDatabase_Impl.classInitMarker;
                return new ProfilesDao_Impl(database);
            case 4:
                // Tracks the dismiss before clearing the view model state, in that order.
                NetworkLoginViewModel networkLoginViewModel = (NetworkLoginViewModel) target;
                networkLoginViewModel.trackNetworkLoginOnDismiss();
                networkLoginViewModel.clearState();
                return Unit.INSTANCE;
            case 5:
                // Boxes the scroll offset, in pixels, of the first visible list item.
                return Integer.valueOf(((LazyListState) target).getFirstVisibleItemScrollOffset());
            default:
                return bo.app.h2.d((bo.app.h2) target);
        }
    }
}
