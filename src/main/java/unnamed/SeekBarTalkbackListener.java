/*
 * Handles an accessibility seek on the seek bar. It stores the new fraction, reports it, seeks to
 * the matching position in milliseconds and announces that position as text. The seek bar's
 * progress state is shared with the surrounding UI: the value is written first and then read back
 * to compute the seek time.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableFloatState;

import com.valbelio.itv.core.player.SeekSource;
import com.valbelio.itv.core.player.bottombar.state.SeekBarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SeekBarTalkbackListener implements Function1 {
    /**
     * Receives the raw fraction, not milliseconds.
     */
    public final Function1 onSeekPosition;
    public final SeekBarState seekBarState;
    /**
     * Receives the position in milliseconds and the Seekbar seek source.
     */
    public final Function2 onSeek;
    public final Function1 onAnnounce;
    public final Context context;
    /**
     * Turns a millisecond position into the text used in the announcement.
     */
    public final Function1 formatDuration;
    /**
     * Shared progress holder; writing it here updates whoever observes it.
     */
    public final MutableFloatState progress;

    public SeekBarTalkbackListener(Function1 function1, SeekBarState liveSeekBarState, Function2 function2, Function1 function12, Context context, Function1 function13, MutableFloatState mutableFloatState) {
        this.onSeekPosition = function1;
        this.seekBarState = liveSeekBarState;
        this.onSeek = function2;
        this.onAnnounce = function12;
        this.context = context;
        this.formatDuration = function13;
        this.progress = mutableFloatState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        float floatValue = ((Float) value).floatValue();
        Object[] formatArgs = new Object[1];
        // The progress state must be set before the computation below, which reads it back instead
        // of using floatValue directly.
        this.progress.setFloatValue(floatValue);
        this.onSeekPosition.invoke(Float.valueOf(floatValue));
        // Fraction times duration, truncated toward zero. For example, 0.25 with a duration of
        // 200000 gives 50000.
        long progressMillis = (long) (this.progress.getFloatValue() * this.seekBarState.getDuration());
        this.onSeek.invoke(progressMillis, SeekSource.Seekbar);
        formatArgs[0] = this.formatDuration.invoke(progressMillis);
        // The formatted duration fills the single format argument of the position string.
        String talkbackText = this.context.getString(com.valbelio.itvplayer.core.player.ui.R.string.talkback_now_at_position, formatArgs);
        this.onAnnounce.invoke(talkbackText);
        return Unit.INSTANCE;
    }
}
