/*
 * Restart lambda for the network-login default content composable. On recomposition, invoke calls
 * NetworkLoginDefaultContent again with the captured window info, UI state, text, both click
 * callbacks and flag values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.networklogin.UiState;
import com.valbelio.itvplayer.networklogin.component.NetworkLoginDefaultContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NetworkLoginDefaultContentLambda implements Function2 {
    public final WindowInfo windowInfo;
    public final UiState uiState;
    public final String text;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final int changedFlags;
    public final int defaultFlags;

    public NetworkLoginDefaultContentLambda(WindowInfo windowInfo, UiState uiState, String str, Function0 function0, Function0 function02, int changedFlags, int defaultFlags) {
        this.windowInfo = windowInfo;
        this.uiState = uiState;
        this.text = str;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int passed in by Compose is unboxed and then dropped. The captured changedFlags,
        // with bit 0 set, are run through updateChangedFlags, while defaultFlags are forwarded
        // unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        NetworkLoginDefaultContentKt.NetworkLoginDefaultContent(this.windowInfo, this.uiState, this.text, this.onPrimaryClick, this.onSecondaryClick, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
