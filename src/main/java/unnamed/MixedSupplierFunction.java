/*
 * Zero-argument callback whose behaviour depends on mode. Mode 0 resets a MutableState to
 * InputFieldState.Default and returns Unit. Modes 1 and 2 return the result of a static helper
 * applied to a List or a ResolveInfo. Any other mode returns isEditMode of a WhoIsWatching UI
 * state. The target must have the type its mode expects.
 */
package unnamed;

import android.content.pm.ResolveInfo;

import androidx.compose.runtime.MutableState;

import com.braze.storage.SdkMetadataDataStoreProvider$Companion;
import com.braze.ui.actions.UriAction;
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState;
import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MixedSupplierFunction implements Function0 {
    private final Object target;
    private final int mode;

    public MixedSupplierFunction(Object object, int n) {
        this.mode = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ((MutableState)this.target).setValue((Object)InputFieldState.Default.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                return SdkMetadataDataStoreProvider$Companion.e((List)this.target);
            }
            case 2: {
                return UriAction.b((ResolveInfo)this.target);
            }
        }
        // Reached by every mode outside 0 to 2, such as 3. The value returned is the UI state's
        // own isEditMode result.
        return ((WhoIsWatchingViewModel.WhoIsWatchingUiState)this.target).isEditMode();
    }
}
