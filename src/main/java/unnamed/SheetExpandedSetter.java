/*
 * Maps a recommendations panel sheet value onto a boolean state, writing true only for Expanded
 * and false for every other value, and returns true to its caller each time.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveFullscreenControlsKt;
import com.valbelio.itvplayer.feature.live.ui.player.controls.RecommendationsPanelSheetValue;

import kotlin.jvm.functions.Function1;

public final class SheetExpandedSetter implements Function1 {
    public final MutableState expandedState;

    public SheetExpandedSetter(MutableState expandedState) {
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object obj) {
        RecommendationsPanelSheetValue value = (RecommendationsPanelSheetValue) obj;
        float padding = LiveFullscreenControlsKt.defaultPadding;
        // Compared by identity, so a null value also writes false.
        this.expandedState.setValue(value == RecommendationsPanelSheetValue.Expanded);
        return Boolean.TRUE;
    }
}
