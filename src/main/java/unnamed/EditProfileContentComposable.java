/*
 * Restart lambda for the edit-profile content. It keeps every argument of
 * EditProfileScreenKt.EditProfileContent, and whenever the composer invokes it with a composer, it
 * calls that function again with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.model.profiles.Profile;
import com.valbelio.itvplayer.ui.profile.edit.EditProfileDimension;
import com.valbelio.itvplayer.ui.profile.edit.main.EditProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditProfileContentComposable implements Function2 {
    public final EditProfileDimension dimension;
    /**
     * Changed-flags word from the original call. A rerun uses this word, not the integer passed to
     * invoke.
     */
    public final int flags;
    public final boolean isEnabled;
    public final Function0 onBack;
    public final Function1 onNameChanged;
    public final Function0 onSave;
    /**
     * Profile as captured when the lambda was built; a rerun shows this value, not any newer
     * profile.
     */
    public final Profile profile;
    public final Modifier modifier;
    public final Function1 onAvatarChanged;

    public EditProfileContentComposable(Modifier modifier, EditProfileDimension editProfileDimension, Profile profile, boolean isEnabled, Function0 onBack, Function0 onSave, Function1 onNameChanged, Function1 onAvatarChanged, int flags) {
        this.modifier = modifier;
        this.dimension = editProfileDimension;
        this.profile = profile;
        this.isEnabled = isEnabled;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onNameChanged = onNameChanged;
        this.onAvatarChanged = onAvatarChanged;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing in 1 sets bit 0, which forces the content to run again instead of being skipped;
        // flags 0 becomes 1 before updateChangedFlags processes it.
        EditProfileScreenKt.EditProfileContent(this.modifier, this.dimension, this.profile, this.isEnabled, this.onBack, this.onSave, this.onNameChanged, this.onAvatarChanged, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
