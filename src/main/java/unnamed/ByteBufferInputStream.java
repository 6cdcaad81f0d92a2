/*
 * Presents a sequence of ByteBuffers as one InputStream, reading through a private cursor so no
 * buffer's position is left changed. The constructor counts the buffers and loads the first one.
 * Each read copies from the current buffer starting at currentPosition, and advancePosition
 * switches to the next buffer once the cursor reaches the limit. Heap buffers are read through
 * their backing array, while direct buffers use a memory address for single bytes. The stream has
 * ended when bufferIndex equals bufferCount.
 */
package unnamed;

import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

/**
 * An InputStream implementation that reads input data from the content of a series of {@link
 * ByteBuffer} objects.
 *
 */
public final class ByteBufferInputStream extends InputStream {

  public final Iterator<ByteBuffer> iterator;

  public byte[] currentArray;

  public int currentArrayOffset;

  public int currentPosition;

  public long currentAddress;

  public int bufferIndex;

  public int bufferCount;

  public boolean currentHasArray;

  public ByteBuffer currentBuffer;

  /**
   * bufferIndex is incremented even when no buffer remains, so after the last buffer it equals
   * bufferCount, which both read methods treat as end of stream.
   */
  public final boolean nextBuffer() {
    ++bufferIndex;
    if (!iterator.hasNext()) {
      return false;
    } else {
      currentBuffer = iterator.next();
      // The cursor starts at the buffer's own position, and the buffer's position field is never
      // moved for good.
      currentPosition = currentBuffer.position();
      if (currentBuffer.hasArray()) {
        currentHasArray = true;
        currentArray = currentBuffer.array();
        // arrayOffset is added on every access because the buffer may cover only part of its
        // backing array.
        currentArrayOffset = currentBuffer.arrayOffset();
      } else {
        currentHasArray = false;
        currentAddress = UnsafeMemory.addressOf(currentBuffer);
        currentArray = null;
      }
      return true;
    }
  }

  public final void advancePosition(int amount) {
    currentPosition += amount;
    // Only an exact hit on the limit moves on, so every read must stop at the current buffer's
    // limit, as both read methods do.
    if (currentPosition == currentBuffer.limit()) {
      nextBuffer();
    }
  }

  public ByteBufferInputStream(Iterable<ByteBuffer> data) {
    this.iterator = data.iterator();

    // A second iterator is used only to count the buffers, so the Iterable must yield the same
    // sequence each time it is iterated.
    for (Iterator<ByteBuffer> it = data.iterator(); it.hasNext(); ++bufferCount) {
      ByteBuffer next = it.next();
    }
    // Starting at -1 lets nextBuffer's increment make the first buffer index 0.
    bufferIndex = -1;
    // With no buffers, bufferIndex ends at 0, which equals bufferCount 0, so every read returns
    // -1. The empty buffer keeps currentBuffer non-null.
    if (!nextBuffer()) {
      currentBuffer = Internal.EMPTY_BYTE_BUFFER;
      int i = 0;
      bufferIndex = i;
      currentPosition = i;
      currentAddress = (long) i;
    }
  }

  @Override
  public final int read(byte[] output, int offset, int length) throws IOException {
    if (bufferIndex == bufferCount) {
      return -1;
    } else {
      if (currentHasArray) {
        // The read stops at the current buffer's end, so a request spanning two buffers returns a
        // short count. For example, asking for 10 bytes with 4 left returns 4 and moves to the
        // next buffer.
        int bytesRead = Math.min(length, currentBuffer.limit() - currentPosition);
        System.arraycopy(currentArray, this.currentPosition + currentArrayOffset, output, offset, bytesRead);
        advancePosition(bytesRead);
        return bytesRead;
      } else {
        int bytesRead = Math.min(length, currentBuffer.limit() - currentPosition);
        // The bulk get moves the position, so the old position is saved and restored around it.
        int oldPosition = currentBuffer.position();
        currentBuffer.position(currentPosition);
        currentBuffer.get(output, offset, bytesRead);
        currentBuffer.position(oldPosition);
        advancePosition(bytesRead);
        return bytesRead;
      }
    }
  }

  @Override
  public final int read() throws IOException {
    if (bufferIndex == bufferCount) {
      return -1;
    } else if (currentHasArray) {
      // Masking with 255 maps the byte to 0..255, so 0xFF reads as 255 rather than -1, which would
      // signal end of stream.
      int result = currentArray[currentPosition + currentArrayOffset] & 255;
      advancePosition(1);
      return result;
    } else {
      // For a direct buffer, the byte is read from the buffer's native address plus the cursor.
      long pos = this.currentAddress + (long) currentPosition;
      int result = UnsafeMemory.accessor.getByte(pos) & 255;
      advancePosition(1);
      return result;
    }
  }
}
