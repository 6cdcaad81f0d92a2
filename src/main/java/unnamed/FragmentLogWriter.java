/*
 * Turns character output into debug log lines under the tag FragmentManager. Characters gather in
 * a buffer until a newline, and then each complete line is logged and the buffer is emptied.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class FragmentLogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);
    public final String tag = "FragmentManager";

    public final void flushLine() {
        StringBuilder sb = this.buffer;
        // An empty buffer logs nothing, so repeated newlines or a flush with nothing pending
        // produce no empty log lines.
        if (sb.length() > 0) {
            Log.d(this.tag, sb.toString());
            sb.delete(0, sb.length());
        }
    }

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        flushLine();
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() {
        flushLine();
    }

    @Override // java.io.Writer
    public final void write(char[] cArr, int i, int i2) {
        // Only the i2 characters starting at offset i are read. A trailing partial line stays
        // buffered until a later newline, flush or close.
        for (int i3 = 0; i3 < i2; i3++) {
            char c = cArr[i + i3];
            if (c == '\n') {
                flushLine();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
