/*
 * Holds every argument of a live bottom-bar composable call and replays it. invoke takes a
 * Composer and an Integer whose value it ignores. It then calls
 * LiveBottomBarKt.LiveBottomBar_J1qPv4o again with the stored dimensions, menu and EPG callbacks,
 * expanded state, subtitle, audio-description and progress states, controls modifier, padding,
 * button width and content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itv.core.player.bottombar.state.AudioDescriptionState;
import com.valbelio.itv.core.player.bottombar.state.LiveProgressState;
import com.valbelio.itv.core.player.bottombar.state.SubtitlesState;
import com.valbelio.itv.core.player.bottombar.ui.BottomBarDimensions;
import com.valbelio.itv.core.player.bottombar.ui.LiveBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LiveBottomBarComposable implements Function2 {
    public final AudioDescriptionState $audioDescriptionState;
    public final Function3 $content;
    /**
     * Passed unchanged as the last argument of the re-call, after the two adjusted flag words.
     */
    public final int $flags;
    public final float $forwardAndBackwardButtonsWidth;
    public final boolean $isExpanded;
    public final LiveProgressState $liveProgressState;
    public final Function1 $onMenuClick;
    public final Function1 $onShowEPG;
    public final float $padding;
    public final SubtitlesState $subtitlesState;
    public final BottomBarDimensions dimensions;
    /**
     * First of two changed-flag words from the original call; only this one gets its low bit set
     * in invoke.
     */
    public final int changedFlags;
    public final Modifier $controlsModifier;
    /**
     * Second changed-flag word; invoke runs it through updateChangedFlags without setting any bit.
     */
    public final int changedFlags1;

    public LiveBottomBarComposable(BottomBarDimensions bottomBarDimensions, Function1 function1, Function1 function12, boolean z, SubtitlesState subtitlesState, AudioDescriptionState audioDescriptionState, LiveProgressState liveProgressState, Modifier modifier, float f, float f2, Function3 function3, int i, int i2, int i3) {
        this.dimensions = bottomBarDimensions;
        this.$onMenuClick = function1;
        this.$onShowEPG = function12;
        this.$isExpanded = z;
        this.$subtitlesState = subtitlesState;
        this.$audioDescriptionState = audioDescriptionState;
        this.$liveProgressState = liveProgressState;
        this.$controlsModifier = modifier;
        this.$padding = f;
        this.$forwardAndBackwardButtonsWidth = f2;
        this.$content = function3;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.$flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Argument order follows the constructor's order, with the Composer inserted after content
        // and the three int flags last, in the order first word, second word, $flags.
        LiveBottomBarKt.LiveBottomBar_J1qPv4o(this.dimensions, this.$onMenuClick, this.$onShowEPG, this.$isExpanded, this.$subtitlesState, this.$audioDescriptionState, this.$liveProgressState, this.$controlsModifier, this.$padding, this.$forwardAndBackwardButtonsWidth, this.$content, composer, updateChangedFlags, updateChangedFlags2, this.$flags);
        return Unit.INSTANCE;
    }
}
