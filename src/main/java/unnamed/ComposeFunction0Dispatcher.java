/*
 * One Function0 class that stands in for several no-argument lambdas. kind is fixed at
 * construction and selects the branch invoke runs. target is cast to the type that branch expects,
 * so a kind paired with the wrong target type throws ClassCastException on invoke.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import com.braze.Braze;
import com.valbelio.itvplayer.core.model.profiles.Profile;
import com.valbelio.itvplayer.ui.profile.edit.name.EditNameUiState;

import kotlin.jvm.functions.Function0;

public final class ComposeFunction0Dispatcher implements Function0 {
    public final int kind;
    public final Object target;

    public ComposeFunction0Dispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind values of 5 and above, and negative values, all fall to the default branch.
        switch (this.kind) {
            case 0:
                return Braze.T0((Braze) this.target);
            case 1:
                return Braze.p1((String) this.target);
            case 2:
                Profile profile = ((EditNameUiState) this.target).getProfile();
                // A state that has no profile yields null instead of a nickname.
                if (profile != null) {
                    return profile.getNickname();
                }
                return null;
            case 3:
                MutableFloatState mutableFloatState = (MutableFloatState) this.target;
                // Returns a new state that starts from the current float; it is a separate state
                // object, so writes to one are not seen by the other.
                return PrimitiveSnapshotStateKt.mutableFloatStateOf(mutableFloatState.getFloatValue());
            case 4:
                MutableState mutableState = (MutableState) this.target;
                Boolean value = (Boolean) mutableState.getValue();
                // getClass serves as a null check: a null value throws NullPointerException
                // instead of being returned.
                value.getClass();
                return value;
            default:
                return bo.app.h2.f((bo.app.h2) this.target);
        }
    }
}
