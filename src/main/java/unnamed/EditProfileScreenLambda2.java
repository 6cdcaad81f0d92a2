/*
 * Restart lambda for the edit-profile screen. It keeps every argument of one EditProfileScreen
 * call. When the composer invokes it with a Composer and an Integer, it repeats that call with the
 * same arguments and normalised change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.edit.main.EditProfileScreenKt;
import com.valbelio.itvplayer.ui.profile.edit.main.EditProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditProfileScreenLambda2 implements Function2 {
    public final EditProfileViewModel viewModel;
    public final Modifier modifier;
    public final WindowInfo windowInfo;
    public final Boolean flag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 singleArgCallback;
    public final Function2 twoArgCallback;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    /**
     * The three ints are Compose bookkeeping: two change-flag words covering the parameters, and a
     * bitmask of the parameters that took their default values.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public EditProfileScreenLambda2(EditProfileViewModel viewModel, Modifier modifier, WindowInfo windowInfo, Boolean flag, Function0 firstAction, Function0 secondAction, Function1 singleArgCallback, Function2 twoArgCallback, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, int changed, int changed1, int defaults) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.windowInfo = windowInfo;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.singleArgCallback = singleArgCallback;
        this.twoArgCallback = twoArgCallback;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is set on the first flag word before normalising, the Compose convention for a
        // restarted call, so the screen recomposes rather than relying on earlier skip decisions.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EditProfileViewModel viewModel = this.viewModel;
        Modifier modifier = this.modifier;
        WindowInfo windowInfo = this.windowInfo;
        Boolean flag = this.flag;
        Function0 firstAction = this.firstAction;
        Function0 secondAction = this.secondAction;
        Function1 singleArgCallback = this.singleArgCallback;
        Function2 twoArgCallback = this.twoArgCallback;
        Function0 thirdAction = this.thirdAction;
        Function0 fourthAction = this.fourthAction;
        Function0 fifthAction = this.fifthAction;
        // The second flag word is normalised without that bit, because the force marker lives only
        // in the first word.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int defaults = this.defaults;
        // Arguments must keep the order of EditProfileScreen's parameter list, with the composer
        // followed by the two flag words and the defaults mask.
        EditProfileScreenKt.EditProfileScreen(viewModel, modifier, windowInfo, flag, firstAction, secondAction, singleArgCallback, twoArgCallback, thirdAction, fourthAction, fifthAction, composer, updateChangedFlags, updateChangedFlags2, defaults);
        return Unit.INSTANCE;
    }
}
