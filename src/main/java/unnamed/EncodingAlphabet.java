/*
 * Describes an encoding alphabet: its characters, the bit width per character and the sizes of
 * encoding chunks derived from that width. It also holds a 128-entry reverse table that maps ASCII
 * characters back to their positions. Two alphabets are equal when they have the same characters
 * and the same ignored flag.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzbm;
import com.google.android.gms.internal.fido.zzgh;

import java.math.RoundingMode;
import java.util.Arrays;

import javax.annotation.CheckForNull;

public final class EncodingAlphabet {
    public final String name;
    public final char[] mask;
    public final int shift;
    public final int charsPerChunk;
    public final int bytesPerChunk;
    public final int lengthMask;
    public final byte[] readerWhiteSpace;
    public final boolean readerIgnored;

    public EncodingAlphabet(String str, char[] chars, byte[] reverseMapping, boolean ignored) {
        this.name = str;
        // Throws NullPointerException on a null array before any field is derived from it.
        chars.getClass();
        this.mask = chars;
        int length;
        try {
            length = chars.length;
            // With RoundingMode.UNNECESSARY, zzb throws ArithmeticException when no exact result
            // exists. That exception is rethrown as IllegalArgumentException with the length in
            // the message.
            this.shift = zzgh.zzb(length, RoundingMode.UNNECESSARY);
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException("Illegal alphabet length " + chars.length, e);
        }
        int trailingZeros = Integer.numberOfTrailingZeros(this.shift);
        // Worked from shift: a shift of 6 has one trailing zero, which gives 4 characters per
        // chunk and 6>>1 = 3 bytes per chunk. A shift of 5 gives 8 characters and 5 bytes.
        this.charsPerChunk = 1 << (3 - trailingZeros);
        this.bytesPerChunk = this.shift >> trailingZeros;
        // For example, a 64-character array gives 63.
        this.lengthMask = length - 1;
        this.readerWhiteSpace = reverseMapping;
        boolean[] validPadding = new boolean[this.charsPerChunk];
        for (int i = 0; i < this.bytesPerChunk; i++) {
            validPadding[zzgh.zza(i * 8, this.shift, RoundingMode.CEILING)] = true;
        }
        this.readerIgnored = ignored;
    }

    public EncodingAlphabet(String str, char[] chars) {
        this(str, chars, buildReverseMapping(chars), false);
    }

    /**
     * Builds a reverse table for ASCII only. Slots left at -1 mark characters that are not in the
     * alphabet.
     */
    private static byte[] buildReverseMapping(char[] chars) {
        byte[] mapping = new byte[128];
        Arrays.fill(mapping, (byte) -1);
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            char c = chars[i];
            // zzbm.zzd checks that each character is below 128 and has not already been mapped.
            zzbm.zzd(c < 128, "Non-ASCII character: %s", c);
            zzbm.zzd(mapping[c] == -1, "Duplicate character: %s", c);
            // For example, the characters "AB" set mapping['A'] to 0 and mapping['B'] to 1.
            mapping[c] = (byte) i;
        }
        return mapping;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj instanceof EncodingAlphabet) {
            EncodingAlphabet other = (EncodingAlphabet) obj;
            // The name and the reverse table play no part in equality.
            if (this.readerIgnored == other.readerIgnored && Arrays.equals(this.mask, other.mask)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so this adds the
        // boolean hash of readerIgnored.
        return Arrays.hashCode(this.mask) + (true != this.readerIgnored ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
