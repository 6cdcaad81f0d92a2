/*
 * Restart callback for the SeekBar composable. It holds all thirteen SeekBar arguments plus three
 * flag words from the original call, and when Compose invokes it with a Composer, it calls SeekBar
 * again with the same values. The Integer second argument is unboxed and otherwise unused.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Density;

import com.valbelio.itv.core.player.bottombar.state.SeekBarState;
import com.valbelio.itv.core.player.bottombar.ui.SeekBarDefaults;
import com.valbelio.itv.core.player.bottombar.ui.SeekBarKt;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SeekBarComposable implements Function2 {
    public final WindowInfo windowInfo;
    public final Density density;
    public final Context context;
    public final SeekBarDefaults seekBarDefaults;
    public final MutableInteractionSource interactionSource;
    public final Function1 onPlayheadChange;
    public final Function2 scrubPreviewContent;
    public final Function1 onScrubEnd;
    public final Function0 onScrubStart;
    public final Function1 onScrubChange;
    public final Function1 onBreakClick;
    public final Function1 onPreviewSeek;
    public final SeekBarState seekBarState;
    /**
     * SeekBar receives its flags as three separate ints, so each one is stored on its own.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    public SeekBarComposable(WindowInfo windowInfo, Density density, Context context, SeekBarDefaults seekBarDefaults, MutableInteractionSource interactionSource, Function1 onPlayheadChange, Function2 scrubPreviewContent, Function1 onScrubEnd, Function0 onScrubStart, Function1 onScrubChange, Function1 onBreakClick, Function1 onPreviewSeek, SeekBarState seekBarState, int changedFlags, int changedFlags1, int changedFlags2) {
        this.windowInfo = windowInfo;
        this.density = density;
        this.context = context;
        this.seekBarDefaults = seekBarDefaults;
        this.interactionSource = interactionSource;
        this.onPlayheadChange = onPlayheadChange;
        this.scrubPreviewContent = scrubPreviewContent;
        this.onScrubEnd = onScrubEnd;
        this.onScrubStart = onScrubStart;
        this.onScrubChange = onScrubChange;
        this.onBreakClick = onBreakClick;
        this.onPreviewSeek = onPreviewSeek;
        this.seekBarState = seekBarState;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object ignore) {
        Composer composer2 = (Composer) composer;
        ((Integer) ignore).intValue();
        // Only the first word gets the low force bit before updateChangedFlags. The second word
        // goes through updateChangedFlags without it, and the third is forwarded exactly as
        // captured.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // The arguments follow SeekBar's parameter order: the thirteen captured values, then the
        // Composer, then the three flag words.
        SeekBarKt.SeekBar(windowInfo, density, context, seekBarDefaults, interactionSource, onPlayheadChange, scrubPreviewContent, onScrubEnd, onScrubStart, onScrubChange, onBreakClick, onPreviewSeek, seekBarState, composer2, changed, changed1, changedFlags2);
        return Unit.INSTANCE;
    }
}
