/*
 * Reads a sequence of CharSources as one continuous character stream, with at most one underlying
 * Reader open at a time. The constructor opens the first source. When a reader runs out, openNext
 * closes it and opens the next one. A null currentReader means every source is used up.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.io.CharSource;

import java.io.IOException;
import java.io.Reader;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class MultiSourceReader extends Reader {

    @CheckForNull
    public Reader currentReader;
    public final Iterator<? extends CharSource> sources;

    public MultiSourceReader(Iterator<? extends CharSource> it) throws IOException {
        this.sources = it;
        openNext();
    }

    public final void openNext() throws IOException {
        // Closing first releases the finished reader even when no source remains. currentReader
        // then stays null, and read, ready and skip all treat that as the end of input.
        close();
        if (this.sources.hasNext()) {
            this.currentReader = this.sources.next().openStream();
        }
    }

    @Override // java.io.Reader, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        Reader reader = this.currentReader;
        if (reader != null) {
            try {
                reader.close();
            } finally {
                // The field is cleared in finally, so a close that throws still drops the reader
                // and is never closed again.
                this.currentReader = null;
            }
        }
    }

    @Override // java.io.Reader
    public final int read(char[] cArr, int i, int i2) throws IOException {
        Preconditions.checkNotNull(cArr);
        Reader reader = this.currentReader;
        if (reader == null) {
            return -1;
        }
        int count = reader.read(cArr, i, i2);
        if (count != -1) {
            return count;
        }
        openNext();
        // The recursion steps past empty sources, with each call opening a later source. For
        // example, sources "", "" and "ab" return 2 after two switches.
        return read(cArr, i, i2);
    }

    @Override // java.io.Reader
    public final boolean ready() throws IOException {
        Reader reader = this.currentReader;
        return reader != null && reader.ready();
    }

    @Override // java.io.Reader
    public final long skip(long j) throws IOException {
        Preconditions.checkArgument(j >= 0, "n is negative");
        if (j > 0) {
            while (true) {
                Reader reader = this.currentReader;
                if (reader == null) {
                    break;
                }
                // A zero result counts as the current source being done, so the loop moves on. A
                // positive result returns at once, even if it is smaller than j.
                long skipped = reader.skip(j);
                if (skipped > 0) {
                    return skipped;
                }
                openNext();
            }
        }
        return 0L;
    }
}
