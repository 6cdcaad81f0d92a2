/*
 * Handler callback for a ConcatenatingMediaSource2. On message code 0 it clears the source's o
 * flag, then publishes the timeline that b() returns if that timeline is not null.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;

public final class ConcatenatingHandlerCallback implements Handler.Callback {
    public final ConcatenatingMediaSource2 mediaSource;

    public ConcatenatingHandlerCallback(ConcatenatingMediaSource2 mediaSource) {
        this.mediaSource = mediaSource;
    }

    public final boolean handleMessage(Message message) {
        ConcatenatingMediaSource2 concatenatingMediaSource2 = this.mediaSource;
        // Other codes still return true, so the Handler treats them as handled and does not pass
        // them on to its own handleMessage.
        if (message.what != 0) {
            return true;
        }
        // The flag is cleared before b() runs. If b() returns null, nothing is published.
        concatenatingMediaSource2.o = false;
        ConcatenatingMediaSource2.a_2 timeline = concatenatingMediaSource2.b();
        if (timeline != null) {
            concatenatingMediaSource2.refreshSourceInfo(timeline);
        }
        return true;
    }
}
