/*
 * Calls DeleteProfileContent again with the two flags and two callbacks captured when it was
 * built. The Composer comes from invoke's first argument, and the Integer in the second is unboxed
 * but not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.profile.edit.deleteprofile.DeleteProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeleteProfileScreenLambda3 implements Function2 {
    public final boolean $canDelete;
    public final boolean $isLoading;
    public final Function0 $onDelete;
    public final Function0 $onCancel;
    /**
     * Changed flags saved from the original call; they are reused on every invocation.
     */
    public final int $$changed;

    public DeleteProfileScreenLambda3(boolean canDelete, boolean isLoading, Function0 onDelete, Function0 onCancel, int changed) {
        this.$canDelete = canDelete;
        this.$isLoading = isLoading;
        this.$onDelete = onDelete;
        this.$onCancel = onCancel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The saved flags get their lowest bit set and pass through updateChangedFlags before
        // reaching DeleteProfileContent.
        DeleteProfileScreenKt.DeleteProfileContent(this.$canDelete, this.$isLoading, this.$onDelete, this.$onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
