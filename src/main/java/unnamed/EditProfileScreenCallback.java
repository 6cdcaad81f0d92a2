/*
 * Composable restart lambda that replays editProfileHeaderContent with the modifier, title,
 * dimension, click handler and enabled flag captured at construction, taking the Composer from its
 * first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.ui.profile.edit.EditProfileDimension;
import com.valbelio.itvplayer.ui.profile.edit.main.EditProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditProfileScreenCallback implements Function2 {
    public final Modifier modifier;
    public final java.lang.String title;
    public final EditProfileDimension dimension;
    public final Function0 onClick;
    public final boolean enabled;
    /**
     * Holds the raw flags from the original call; they are run through updateChangedFlags again on
     * each invocation rather than being stored in updated form.
     */
    public final int changedFlags;

    public EditProfileScreenCallback(Modifier modifier, java.lang.String title, EditProfileDimension dimension, Function0 onClick, boolean enabled, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.dimension = dimension;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // The second argument must be a non-null Integer, but its value is never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before the update: stored flags 6 become 7, and 7 stays 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        EditProfileScreenKt.editProfileHeaderContent(modifier, title, dimension, onClick, enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
