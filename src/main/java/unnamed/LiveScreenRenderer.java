/*
 * Holds every argument for one RenderSuccess call so the live screen's success content can be
 * recomposed by itself. invoke receives the Composer, unboxes the second Integer without using it,
 * and forwards the stored state, window info, URI handler, PiP manager and callbacks or content
 * slots unchanged. The stored changed mask gets its low bit set and goes through
 * updateChangedFlags before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.platform.UriHandler;

import com.valbelio.itv.core.player.pip.PipManager;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.live.state.LiveUiState;
import com.valbelio.itvplayer.feature.live.ui.LiveFragmentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LiveScreenRenderer implements Function2 {
    public final LiveUiState uiState;
    public final WindowInfo windowInfo;
    public final UriHandler uriHandler;
    public final PipManager pipManager;
    public final Function0 onRetry;
    public final int changed;
    public final Function1 onSectionSelected;
    public final Function2 contentSlot;
    public final Function3 playerPanelSlot;
    public final Function1 onItemClick;
    public final Function1 onBackClick;

    /**
     * Except for changed, the arguments arrive in the same order that invoke later passes them to
     * RenderSuccess.
     */
    public LiveScreenRenderer(LiveUiState liveUiState, WindowInfo windowInfo, UriHandler uriHandler, PipManager pipManager, Function0 onRetry, Function1 onSectionSelected, Function2 contentSlot, Function3 playerPanelSlot, Function1 onItemClick, Function1 onBackClick, int changed) {
        this.uiState = liveUiState;
        this.windowInfo = windowInfo;
        this.uriHandler = uriHandler;
        this.pipManager = pipManager;
        this.onRetry = onRetry;
        this.onSectionSelected = onSectionSelected;
        this.contentSlot = contentSlot;
        this.playerPanelSlot = playerPanelSlot;
        this.onItemClick = onItemClick;
        this.onBackClick = onBackClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws when the second argument is null; the value itself is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 on the captured mask, so 4 becomes 5, before updateChangedFlags normalizes
        // it.
        int i = this.changed | 1;
        Function2 contentSlot = this.contentSlot;
        Function3 playerPanelSlot = this.playerPanelSlot;
        Function1 onItemClick = this.onItemClick;
        Function1 onBackClick = this.onBackClick;
        Function1 onSectionSelected = this.onSectionSelected;
        LiveFragmentScreenKt.RenderSuccess(this.uiState, this.windowInfo, this.uriHandler, this.pipManager, this.onRetry, onSectionSelected, contentSlot, playerPanelSlot, onItemClick, onBackClick, composer, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
