/*
 * Implements Function1 with three behaviours chosen by id, each casting first, second and the
 * argument to the types that case expects. Case 0 runs two callbacks when a FocusState reports
 * focus. Case 1 handles a privacy-policy dialog response by marking the current user as accepted,
 * starting the acceptance call without waiting for it, and then running a continuation. Any other
 * id runs the DAO's update adapter for a UserEntity on a SQLiteConnection. The PrivacyPolicyStep
 * constructor fixes id 1 and stores the step in second, while the general constructor stores obj
 * in first and obj2 in second.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;
import androidx.sqlite.SQLiteConnection;

import com.valbelio.itvplayer.core.model.user.User;
import com.valbelio.itvplayer.dependencies.android.database.tables.user.dao.UserDao_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.user.entities.UserEntity;
import com.valbelio.itvplayer.ui.common.extensions.CompletableKt;
import com.valbelio.itvplayer.ui.common.introductions.steps.PrivacyPolicyStep;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;

import io.reactivex.Completable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BranchingFunction implements Function1 {
    public final int id;
    public final Object first;
    public final Object second;

    public BranchingFunction(PrivacyPolicyStep privacyPolicyStep, Function0 function0) {
        this.id = 1;
        this.second = privacyPolicyStep;
        this.first = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj3;
                Function0 function02 = (Function0) obj2;
                FocusState state = (FocusState) obj;
                // The callbacks run only when focus is gained, first the one from first and then
                // the one from second; an unfocused state does nothing.
                if (state.isFocused()) {
                    function0.invoke();
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                PrivacyPolicyStep privacyPolicyStep = (PrivacyPolicyStep) obj2;
                Function0 function03 = (Function0) obj3;
                DialogMessenger.DialogResponse dialogResponse = (DialogMessenger.DialogResponse) obj;
                // The dialog response is cast but never inspected, so any response is treated as
                // acceptance.
                User user = privacyPolicyStep.userRepository.getUser();
                // With no stored user the remote call is skipped, but function03 still runs below.
                if (user != null) {
                    user.setHasAcceptedPrivacyPolicy(true);
                    Completable acceptPrivacyPolicy = privacyPolicyStep.userService.acceptPrivacyPolicy(user);
                    // The Completable is subscribed without keeping its result, so function03 runs
                    // immediately and does not wait for completion or see any error.
                    CompletableKt.subscribeFireAndForget(acceptPrivacyPolicy.compose(privacyPolicyStep.schedulersApplier.applyIoToMainOnCompletable()));
                }
                function03.invoke();
                return Unit.INSTANCE;
            default:
                UserDao_Impl userDao_Impl = (UserDao_Impl) obj3;
                UserEntity userEntity = (UserEntity) obj2;
                SQLiteConnection it = (SQLiteConnection) obj;
                UserDao_Impl.Companion companion = UserDao_Impl.Companion;
                // Unlike the other cases, this returns the adapter's result rather than Unit.
                return userDao_Impl.updateAdapter.handle(it, userEntity);
        }
    }

    public BranchingFunction(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }
}
