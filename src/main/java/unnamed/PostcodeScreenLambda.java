/*
 * A restart callback that calls the EnterPostcodeScreen Form composable again with the twelve
 * values it captured and two stored changed words. Compose calls invoke with a Composer and an
 * Int. The Int is only unboxed, and the flags come from the changed and changed1 fields. The
 * arguments are passed back in the order they were captured, followed by the Composer and the two
 * normalised words. Because every field is final, each restart replays the same state. A new
 * instance must be created to pass a different postcode, loading or error value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState;
import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeScreenKt;
import com.valbelio.itvplayer.registration.signup.enterpostcode.PostcodeStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PostcodeScreenLambda implements Function2 {
    public final WindowInfo windowInfo;
    public final Function0 onBack;
    public final Function1 onPostcodeChange;
    public final PostcodeStore postcodeStore;
    public final InputFieldState inputFieldState;
    public final Function0 onSubmit;
    public final Function1 onAddressSelected;
    public final Function1 onFocusChange;
    public final int selectedIndex;
    public final boolean isLoading;
    public final boolean isError;
    public final String postcode;
    public final int changed;
    public final int changed1;

    public PostcodeScreenLambda(WindowInfo windowInfo, Function0 onBack, Function1 onPostcodeChange, PostcodeStore postcodeStore, InputFieldState inputFieldState, Function0 onSubmit, Function1 onAddressSelected, Function1 onFocusChange, int selectedIndex, boolean isLoading, boolean isError, String postcode, int changed, int changed1) {
        this.windowInfo = windowInfo;
        this.onBack = onBack;
        this.onPostcodeChange = onPostcodeChange;
        this.postcodeStore = postcodeStore;
        this.inputFieldState = inputFieldState;
        this.onSubmit = onSubmit;
        this.onAddressSelected = onAddressSelected;
        this.onFocusChange = onFocusChange;
        this.selectedIndex = selectedIndex;
        this.isLoading = isLoading;
        this.isError = isError;
        this.postcode = postcode;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first word gets bit 0 ORed in before normalisation. For example, a stored
        // changed of 8 becomes 9.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Form takes two changed words because it has more parameters than one Int of flags can
        // hold. The second word is normalised without setting bit 0.
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        EnterPostcodeScreenKt.Form(this.windowInfo, this.onBack, this.onPostcodeChange, this.postcodeStore, this.inputFieldState, this.onSubmit, this.onAddressSelected, this.onFocusChange, this.selectedIndex, this.isLoading, this.isError, this.postcode, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return Unit.INSTANCE;
    }
}
