/*
 * Reads a series of ByteSource streams as one stream, opening each source only when the one before
 * it reports end of stream. current holds the open stream and sources holds the ones still to
 * come. advance closes current and opens the next source. Every read, skip and available call goes
 * through current, so a null current means the end.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.io.ByteSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class ConcatenatedInputStream extends InputStream {
   @CheckForNull
   public InputStream current;
   /**
    * Both fields are set from outside. If current is still null when reading starts, reads return
    * -1 at once, even when sources has entries left.
    */
   public Iterator<? extends ByteSource> sources;

   @Override
   public boolean markSupported() {
      return false;
   }

   public final void advance() throws IOException {
      this.close();
      if (this.sources.hasNext()) {
         this.current = ((ByteSource)this.sources.next()).openStream();
      }

   }

   @Override
   public int available() throws IOException {
      return this.current == null ? 0 : this.current.available();
   }

   @Override
   public int read() throws IOException {
      do {
         if (this.current == null) {
            return -1;
         }

         int result = this.current.read();
         if (result != -1) {
            return result;
         }

         this.advance();
      } while(true);
   }

   @Override
   public int read(byte[] b, int off, int len) throws IOException {
      Preconditions.checkNotNull(b);

      do {
         if (this.current == null) {
            return -1;
         }

         int result = this.current.read(b, off, len);
         if (result != -1) {
            return result;
         }

         this.advance();
      } while(true);
   }

   @Override
   public long skip(long n) throws IOException {
      if (this.current != null && n > 0L) {
         long result = this.current.skip(n);
         if (result != 0L) {
            return result;
         } else {
            // When the current stream skips nothing, one byte is read, which may move into the
            // next source, and the rest is skipped there. For example, n=5 at the end of a source
            // gives 1 plus up to 4 more.
            return this.read() == -1 ? 0L : 1L + this.current.skip(n - 1L);
         }
      } else {
         return 0L;
      }
   }

   @Override
   public void close() throws IOException {
      if (this.current != null) {
         try {
            this.current.close();
         } finally {
            // current is cleared even when close throws, so a failed close still ends the stream
            // and advance does not open the next source.
            this.current = null;
         }
      }

   }
}
