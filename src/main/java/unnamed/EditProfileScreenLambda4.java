/*
 * Re-invokes EditProfileScreenKt.handleEvents with the loading flag, events, view model and four
 * callbacks captured when this lambda was built. The int the caller passes is ignored, and the
 * changed flags are derived from the captured value instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.profile.edit.main.EditProfileScreenKt;
import com.valbelio.itvplayer.ui.profile.edit.main.EditProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditProfileScreenLambda4 implements Function2 {
    public final boolean $showLoading;
    public final EditProfileViewModel.EditProfileEvents $events;
    public final EditProfileViewModel $viewModel;
    public final Function0 $onBack;
    public final Function0 $onSaveClick;
    public final Function0 $onDeleteClick;
    public final Function0 $onDismissClick;
    /**
     * Changed bits that were in effect at the original call. They are kept so that a later
     * re-invocation can pass them again.
     */
    public final int $$changed;

    public EditProfileScreenLambda4(boolean z, EditProfileViewModel.EditProfileEvents editProfileEvents, EditProfileViewModel editProfileViewModel, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.$showLoading = z;
        this.$events = editProfileEvents;
        this.$viewModel = editProfileViewModel;
        this.$onBack = function0;
        this.$onSaveClick = function02;
        this.$onDeleteClick = function03;
        this.$onDismissClick = function04;
        this.$$changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's int is only unboxed, which fails on null. The flags come from the captured
        // value with bit 0 forced on and then go through updateChangedFlags. For example, 6
        // becomes 7 before that update.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Argument order must match the handleEvents signature, because all four callbacks share
        // the Function0 type and a swap would still compile.
        EditProfileScreenKt.handleEvents(this.$showLoading, this.$events, this.$viewModel, this.$onBack, this.$onSaveClick, this.$onDeleteClick, this.$onDismissClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
