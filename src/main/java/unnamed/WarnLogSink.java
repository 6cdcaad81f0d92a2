package unnamed;

import android.util.Log;

import com.velnodex.admanagement.util.YoLog;

/**
 * Writes each chunk of a long log text at warn level under one tag.
 */
public final class WarnLogSink implements YoLog.LogSink {
    public final String tag;

    public WarnLogSink(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(String message) {
        Log.w(tag, message);
    }
}
