/*
 * Throws written bytes away and only adds up how many were written, so the size of serialized
 * output can be measured without storing it.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
    public long count;

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) {
        if (i < 0 || i > bArr.length || i2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        int i3 = i + i2;
        // A negative sum means offset plus length overflowed int; offset 1 with length
        // Integer.MAX_VALUE wraps negative and is rejected here.
        if (i3 > bArr.length || i3 < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += i2;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) {
        this.count += bArr.length;
    }

    @Override // java.io.OutputStream
    public final void write(int i) {
        this.count++;
    }
}
