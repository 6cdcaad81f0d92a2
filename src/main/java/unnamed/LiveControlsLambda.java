/*
 * Supplies the body of the live fullscreen player's controls overlay as a seven-argument
 * composable lambda. Player state, callbacks, layout values and slot content are captured at
 * construction. Each call receives an interaction source, the interaction and banner callbacks, a
 * visibility flag, a toggle callback, the composer and change flags. invoke first works out which
 * arguments changed and skips the whole body when nothing did. Otherwise it draws the loading
 * view, and outside picture-in-picture it also draws the player controls, the ad click-through and
 * the guidance banner. Toggle and picture-in-picture actions are cached in remembered slots and
 * rebuilt only when their inputs change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.valbelio.itv.core.player.accessibility.state.TalkbackState;
import com.valbelio.itv.core.player.advert.AdClickthoughKt;
import com.valbelio.itv.core.player.banner.guidance.state.GuidanceBannerState;
import com.valbelio.itv.core.player.banner.guidance.ui.GuidanceBannerKt;
import com.valbelio.itv.core.player.controls.state.PlayerControlsState;
import com.valbelio.itv.core.player.controls.ui.LivePlayerControlsKt;
import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensions;
import com.valbelio.itv.core.player.loading.state.LoadingState;
import com.valbelio.itv.core.player.loading.ui.PlayerLoadingViewKt;
import com.valbelio.itv.core.player.pip.PipManager;
import com.valbelio.itvplayer.core.model.ad.AdItem;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.live.state.LivePlayerState;
import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveFullscreenControlsKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function7;

/**
 * Field values are fixed at construction and reused on every call; only the seven invoke arguments
 * vary between recompositions.
 */
public final class LiveControlsLambda implements Function7 {
    public final LivePlayerState state;
    public final Function1 onPlayerAction;
    /**
     * When true, the main controls are hidden, and a change in this value rebuilds the cached
     * toggle action.
     */
    public final boolean isPanelExpanded;
    public final MutableState panelExpandedState;
    public final PlayerControlsDimensions dimensions;
    public final Function1 onControlsEvent;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float bottomBarOffset;
    public final float bottomBarPadding;
    public final PipManager pipManager;
    public final WindowInfo windowInfo;
    public final LivePlayerState.RecommendationsPanelState recommendationsPanelState;
    public final SwipeableState swipeableState;
    public final Map anchors;
    public final Function2 startContent;
    public final Function2 centerContent;
    public final Function2 endContent;
    public final MutableState overlayState;

    public LiveControlsLambda(LivePlayerState livePlayerState, Function1 onPlayerAction, boolean isPanelExpanded, MutableState panelExpandedState, PlayerControlsDimensions playerControlsDimensions, Function1 onControlsEvent, float horizontalPadding, float verticalPadding, float bottomBarOffset, float bottomBarPadding, PipManager pipManager, WindowInfo windowInfo, LivePlayerState.RecommendationsPanelState recommendationsPanelState, SwipeableState swipeableState, Map anchors, Function2 startContent, Function2 centerContent, Function2 endContent, MutableState overlayState) {
        this.state = livePlayerState;
        this.onPlayerAction = onPlayerAction;
        this.isPanelExpanded = isPanelExpanded;
        this.panelExpandedState = panelExpandedState;
        this.dimensions = playerControlsDimensions;
        this.onControlsEvent = onControlsEvent;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.bottomBarOffset = bottomBarOffset;
        this.bottomBarPadding = bottomBarPadding;
        this.pipManager = pipManager;
        this.windowInfo = windowInfo;
        this.recommendationsPanelState = recommendationsPanelState;
        this.swipeableState = swipeableState;
        this.anchors = anchors;
        this.startContent = startContent;
        this.centerContent = centerContent;
        this.endContent = endContent;
        this.overlayState = overlayState;
    }

    @Override
    public final Object invoke(Object sourceArg, Object onInteractionArg, Object visibleArg, Object onBannerActionArg, Object onToggleArg, Object composerArg, Object changedArg) {
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) sourceArg;
        Function1 onInteraction = (Function1) onInteractionArg;
        boolean controlsVisible = ((Boolean) visibleArg).booleanValue();
        Function1 onBannerAction = (Function1) onBannerActionArg;
        Function0 onToggle = (Function0) onToggleArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        float f = LiveFullscreenControlsKt.smartphoneCollapsedBottomBarOffset;
        // Each getClass call throws NullPointerException if its argument is null, so these lines
        // act as non-null checks.
        mutableInteractionSource.getClass();
        onInteraction.getClass();
        onBannerAction.getClass();
        onToggle.getClass();
        // Compose change tracking: mark each parameter as changed or unchanged
        int dirty = changed;
        // Each argument owns a three-bit slot starting at bit 1, with bit 0 as the force bit. A
        // slot the caller left at 0 is filled here with the different bit (4, 32, 256, 2048,
        // 16384) or the same bit (2, 16, 128, 1024, 8192).
        if ((changed & 6) == 0) {
            dirty |= composer.changed(mutableInteractionSource) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onInteraction) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(controlsVisible) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onBannerAction) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 16384 : 8192;
        }
        // Skipping needs every same bit set, the force bit clear and a composer that allows
        // skipping. For example, five unchanged arguments give 2+16+128+1024+8192 = 9362; with
        // 65536 from the caller, dirty & 74899 = 74898, so the body is skipped.
        if ((74899 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and trace end are each guarded by isTraceInProgress, so events are
            // emitted only while a trace is being recorded.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-602793987, dirty, -1, "com.valbelio.itvplayer.feature.live.ui.player.controls.LiveFullscreenControls.<anonymous> (LiveFullscreenControls.kt:285)");
            }
            LivePlayerState state = this.state;
            LoadingState loadingState = state.getLoadingState();
            int loadingStateStable = LoadingState.$stable;
            // Moves controlsVisible's slot (bits 7-9) down to bits 4-6, the slot of
            // PlayerLoadingView's second argument; for example, a different bit of 256 becomes 32.
            int visibleFlags = dirty >> 3 & 112;
            // The loading view is drawn whether or not picture-in-picture is active; the trailing
            // 4 marks the third argument as defaulted, so the 0L is replaced by its default.
            PlayerLoadingViewKt.PlayerLoadingView(loadingState, controlsVisible, 0L, this.onPlayerAction, composer, loadingStateStable | visibleFlags, 4);
            // In picture-in-picture only the loading view above remains, and the controls, ad
            // click-through and banner are left out.
            if (!state.isInPipMode()) {
                // The two branches open replace groups with different keys so that Compose keeps
                // their remembered slots apart; the single endReplaceGroup after the if closes
                // whichever group was opened.
                composer.startReplaceGroup(-576904155);
                // (dirty & 57344) == 16384 holds only when onToggle's slot (bits 13-15) holds
                // exactly the different bit, so a new onToggle also rebuilds the action.
                boolean changedPanel = composer.changed(this.isPanelExpanded) | composer.changed(this.panelExpandedState) | (dirty & 57344) == 16384;
                Object toggleAction = composer.rememberedValue();
                // The action is rebuilt when an input changed or when the slot is still empty on
                // first composition; otherwise the cached instance is reused.
                if (changedPanel || toggleAction == Composer.Companion.getEmpty()) {
                    toggleAction = new ToggleControlsAction(this.isPanelExpanded, onToggle, this.panelExpandedState);
                    composer.updateRememberedValue(toggleAction);
                }
                Function0 onToggle2 = (Function0) toggleAction;
                PlayerControlsState playerControlsState = state.getPlayerControlsState();
                TalkbackState talkbackState = state.getTalkbackState();
                boolean showCastIntro = state.getShouldShowCastIntro();
                // Main controls show only when the overlay is visible and the panel is not
                // expanded; for example, visible true with the panel expanded gives false.
                boolean showMainControls = controlsVisible && !this.isPanelExpanded;
                // rememberComposableLambda keeps one lambda instance under this key and updates
                // the block it wraps, so the overlay content passed below stays the same object
                // across recompositions.
                ComposableLambda overlayContent = ComposableLambdaKt.rememberComposableLambda(253305771, true, new LiveControlsOverlayContent(state, controlsVisible, this.isPanelExpanded, this.windowInfo, this.recommendationsPanelState, this.swipeableState, this.anchors, this.dimensions, this.panelExpandedState, this.startContent, this.centerContent, this.endContent, this.overlayState), composer, 54);
                int dimensionsStable = PlayerControlsDimensions.$stable;
                // Shifting a class's $stable value by three times an argument's index places it in
                // that argument's slot: dimensions at 0, controls state at 1 and talkback state at
                // 2.
                int controlsFlags = dimensionsStable | PlayerControlsState.$stable << 3 | TalkbackState.$stable << 6;
                // Shifting by 12 moves the flags of the interaction source, interaction callback
                // and visibility from slots 0-2 here to slots 4-6, their positions in
                // LivePlayerControls; the masks 57344, 458752 and 3670016 keep just those three
                // slots.
                int shiftedDirty = dirty << 12;
                // The second flag word covers the eleventh argument onward; pipManager is ninth in
                // that word, so its stability is shifted by 24.
                int extraFlags = PipManager.$stable << 24 | 12607488;
                LivePlayerControlsKt.LivePlayerControls_S4pUbqE(this.dimensions, playerControlsState, talkbackState, this.onPlayerAction, mutableInteractionSource, onInteraction, controlsVisible, showCastIntro, onToggle2, this.onControlsEvent, showMainControls, this.horizontalPadding, this.verticalPadding, this.isPanelExpanded, null, this.bottomBarOffset, this.bottomBarPadding, (Function3) overlayContent, this.pipManager, composer, controlsFlags | shiftedDirty & 57344 | 458752 & shiftedDirty | shiftedDirty & 3670016, extraFlags, 0);
                // The context is read from the composition, so the picture-in-picture action is
                // built with the current Android context.
                Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                AdItem adItem = state.getAdItem();
                // The cached picture-in-picture action is rebuilt when either the PipManager
                // instance or the context changes.
                boolean changedPip = composer.changedInstance(this.pipManager) | composer.changedInstance(context);
                Object pipAction = composer.rememberedValue();
                if (changedPip || pipAction == Composer.Companion.getEmpty()) {
                    pipAction = new PipEnterAction(this.pipManager, context);
                    composer.updateRememberedValue(pipAction);
                }
                // visibleFlags is reused because controlsVisible is the second argument here too;
                // dimensions is third, hence the shift by 6.
                AdClickthoughKt.AdClickThrough(adItem, controlsVisible, this.dimensions, (Function0) pipAction, composer, visibleFlags | dimensionsStable << 6, 0);
                // dirty & 7168 keeps onBannerAction's slot as it is, since it is the fourth
                // argument in both calls. dirty << 6 moves controlsVisible from slot 2 to slot 4.
                // The trailing 1 defaults the null first argument.
                GuidanceBannerKt.GuidanceBanner(null, state.getGuidanceBannerState(), this.onPlayerAction, onBannerAction, controlsVisible, composer, GuidanceBannerState.$stable << 3 | dirty & 7168 | dirty << 6 & 57344, 1);
            } else {
                composer.startReplaceGroup(-590327899);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
