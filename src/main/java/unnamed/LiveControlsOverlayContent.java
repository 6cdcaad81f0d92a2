/*
 * Composes the live recommendations panel inside a Box of the live player's fullscreen controls.
 * The panel is emitted only when no ad item is present and either the controls or the playlist are
 * showing; otherwise an empty replace group is emitted. Two remembered callbacks write the panel's
 * visibility and expanded flags back into the MutableState objects captured at construction. The
 * other captured callbacks and layout values go to LiveRecommendationsPanel unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensions;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.live.state.LivePlayerState;
import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveFullscreenControlsKt;
import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveRecommendationsPanelKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LiveControlsOverlayContent implements Function3 {
    public final WindowInfo $windowInfo;
    /**
     * Despite its name, this field holds the controls' dimensions object, which supplies the
     * panel's horizontal and bottom padding.
     */
    public final PlayerControlsDimensions borderWidth;
    public final Function2 closePanel;
    /**
     * A boolean state that only the remembered expanded callback writes; this code never reads it.
     */
    public final MutableState expandedState;
    public final Function2 onTileClick;
    public final Function2 onTileFocus;
    public final LivePlayerState.RecommendationsPanelState panelState;
    /**
     * A boolean state read on each composition as the panel's visible flag, and written by the
     * remembered visibility callback.
     */
    public final MutableState panelVisible;
    public final LivePlayerState playerState;
    public final boolean showControls;
    public final boolean showPlaylist;
    public final SwipeableState swipeableState;
    public final Map tileWidthMap;

    public LiveControlsOverlayContent(LivePlayerState livePlayerState, boolean z, boolean z2, WindowInfo windowInfo, LivePlayerState.RecommendationsPanelState recommendationsPanelState, SwipeableState swipeableState, Map map, PlayerControlsDimensions playerControlsDimensions, MutableState mutableState, Function2 function2, Function2 function22, Function2 function23, MutableState mutableState2) {
        this.playerState = livePlayerState;
        this.showControls = z;
        this.showPlaylist = z2;
        this.$windowInfo = windowInfo;
        this.panelState = recommendationsPanelState;
        this.swipeableState = swipeableState;
        this.tileWidthMap = map;
        this.borderWidth = playerControlsDimensions;
        this.panelVisible = mutableState;
        this.onTileClick = function2;
        this.onTileFocus = function22;
        this.closePanel = function23;
        this.expandedState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(BoxScope boxScope, Composer composer, int i) {
        float f = LiveFullscreenControlsKt.smartphoneCollapsedBottomBarOffset;
        // getClass acts as a null check on the receiver scope.
        boxScope.getClass();
        // Skips only when bit 0 of i is clear, bit 4 is set and the composer allows skipping. For
        // example, i = 16 or 18 gives 16 and qualifies, while 17 gives 17 and does not.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(253305771, i, -1, "com.valbelio.itvplayer.feature.live.ui.player.controls.LiveFullscreenControls.<anonymous>.<anonymous> (LiveFullscreenControls.kt:323)");
        }
        // Both branches open a replace group with different keys, and the single endReplaceGroup
        // below closes whichever one was opened. While an ad item is present, the panel stays
        // hidden even if the controls are showing.
        if (this.playerState.getAdItem() != null || (!this.showControls && !this.showPlaylist)) {
            composer.startReplaceGroup(-40102953);
        } else {
            composer.startReplaceGroup(-25120033);
            final MutableState mutableState = this.panelVisible;
            // Reading the state during composition subscribes this scope, so a later change to
            // panelVisible causes recomposition.
            boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            float horizontalPadding_D9Ej5fM = this.borderWidth.getHorizontalPadding_D9Ej5fM();
            float bottomPadding_D9Ej5fM = this.borderWidth.getBottomPadding_D9Ej5fM();
            // The callback is rebuilt only when the captured state object differs from the last
            // composition or nothing is stored yet. Otherwise the same Function1 instance is
            // reused and the panel receives the same callback each time.
            boolean changed = composer.changed(mutableState);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        // Stores the panel's boolean into the visibility state, which becomes
                        // booleanValue on the next composition.
                        mutableState.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            MutableState mutableState2 = this.expandedState;
            // The same remember pattern is repeated for the expanded callback. rememberedValue is
            // called again because each call moves on to the next slot.
            boolean changed2 = composer.changed(mutableState2);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                Function1 function12 = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        mutableState2.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(function12);
                rememberedValue2 = function12;
            }
            // The final 224 is binary 11100000, which sets bits 5 to 7. Those bits line up with
            // the sixth to eighth arguments, passed here as null, false and null, so the panel's
            // own defaults apply to them.
            LiveRecommendationsPanelKt.LiveRecommendationsPanel_pglpRAY(this.$windowInfo, this.panelState, booleanValue, this.swipeableState, this.tileWidthMap, null, false, null, horizontalPadding_D9Ej5fM, bottomPadding_D9Ej5fM, function1, this.onTileClick, this.onTileFocus, this.closePanel, (Function1) rememberedValue2, composer, WindowInfo.$stable, 0, 224);
        }
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
