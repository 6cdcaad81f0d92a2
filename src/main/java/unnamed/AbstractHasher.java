/*
 * Turns each primitive, string and funneled object into single bytes passed to putByte or
 * putBytes, which a concrete subclass supplies. Every multi-byte value goes in least-significant
 * byte first. Wider types reuse narrower methods: double goes through putLong, float through
 * putInt and boolean through putByte. A subclass that overrides putInt or putLong therefore also
 * changes how floats and doubles are fed.
 */
package unnamed;

import com.google.common.hash.Funnel;
import com.google.common.hash.Hasher;

import java.nio.charset.Charset;

public abstract class AbstractHasher implements Hasher {
    @Override // com.google.common.hash.Hasher
    public final Hasher putBoolean(boolean z) {
        // true feeds byte 1 and false feeds byte 0, so a boolean hashes exactly like that single
        // byte.
        return putByte(z ? (byte) 1 : (byte) 0);
    }

    @Override // com.google.common.hash.Hasher
    public Hasher putBytes(byte[] bArr) {
        return putBytes(bArr, 0, bArr.length);
    }

    @Override // com.google.common.hash.Hasher
    public Hasher putChar(char c) {
        putByte((byte) c);
        // The char literal '\b' has the value 8, so this is the high byte: 'A' (0x0041) feeds 0x41
        // then 0x00.
        putByte((byte) (c >>> '\b'));
        return this;
    }

    @Override // com.google.common.hash.Hasher
    public final Hasher putDouble(double d) {
        // Raw bits keep each NaN bit pattern distinct instead of folding them into one canonical
        // NaN.
        return putLong(Double.doubleToRawLongBits(d));
    }

    @Override // com.google.common.hash.Hasher
    public final Hasher putFloat(float f) {
        return putInt(Float.floatToRawIntBits(f));
    }

    @Override // com.google.common.hash.Hasher
    public Hasher putInt(int i) {
        // Little-endian order: 0x12345678 feeds 0x78, 0x56, 0x34 and then 0x12.
        putByte((byte) i);
        putByte((byte) (i >>> 8));
        putByte((byte) (i >>> 16));
        putByte((byte) (i >>> 24));
        return this;
    }

    @Override // com.google.common.hash.Hasher
    public Hasher putLong(long j) {
        // Eight passes with shifts of 0, 8, ..., 56 feed the low byte first, matching putInt's
        // order.
        for (int i = 0; i < 64; i += 8) {
            putByte((byte) (j >>> i));
        }
        return this;
    }

    @Override // com.google.common.hash.Hasher
    public final <T> Hasher putObject(T t, Funnel<? super T> funnel) {
        funnel.funnel(t, this);
        return this;
    }

    @Override // com.google.common.hash.Hasher
    public Hasher putShort(short s) {
        putByte((byte) s);
        putByte((byte) (s >>> 8));
        return this;
    }

    @Override // com.google.common.hash.Hasher
    public Hasher putString(CharSequence charSequence, Charset charset) {
        // The bytes depend on the charset, unlike putUnencodedChars, which feeds two bytes per
        // char with no encoding.
        return putBytes(charSequence.toString().getBytes(charset));
    }

    @Override // com.google.common.hash.Hasher
    public final Hasher putUnencodedChars(CharSequence charSequence) {
        int length = charSequence.length();
        for (int i = 0; i < length; i++) {
            putChar(charSequence.charAt(i));
        }
        return this;
    }
}
