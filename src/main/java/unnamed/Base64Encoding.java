/*
 * Base64 encoder over a 64-character alphabet, with '=' as the default padding character. encodeTo
 * turns each 3 input bytes into one 24-bit value and writes four 6-bit lookups into the alphabet.
 * It hands any 1- or 2-byte tail to the inherited encodeChunkTo. newInstance builds the same
 * encoder with a different alphabet or padding.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzbm;
import com.google.android.gms.internal.fido.zzgf;

import java.io.IOException;

import javax.annotation.CheckForNull;

public final class Base64Encoding extends StandardEncoding {
    public Base64Encoding(String name, String alphabetChars) {
        this(new Alphabet(name, alphabetChars.toCharArray()), '=');
    }

    @Override
    public final void encodeTo(StringBuilder sb, byte[] bArr, int i) throws IOException {
        int i2 = 0;
        // Reading always starts at index 0 of bArr, and i is the number of bytes to encode.
        zzbm.zze(0, i, bArr.length);
        // Encode whole 3-byte groups as 4 characters; the tail is handled as a partial chunk.
        for (int remaining = i; remaining >= 3; remaining -= 3) {
            // Masking with 255 stops negative bytes from sign-extending. For example, 0x4D 0x61
            // 0x6E pack to 0x4D616E, which splits into the 6-bit indices 19, 22, 5 and 46.
            int i3 = ((bArr[i2] & 255) << 16) | ((bArr[i2 + 1] & 255) << 8) | (bArr[i2 + 2] & 255);
            char[] cArr = this.alphabet.chars;
            char[] cArr2 = this.alphabet.chars;
            // The packed value fits in 24 bits, so a shift by 18 already gives an index below 64
            // and needs no mask.
            sb.append(cArr[i3 >>> 18]);
            sb.append(cArr2[(i3 >>> 12) & 63]);
            sb.append(cArr2[(i3 >>> 6) & 63]);
            sb.append(cArr2[i3 & 63]);
            i2 += 3;
        }
        // This runs only when 1 or 2 bytes are left over after the whole groups.
        if (i2 < i) {
            encodeChunkTo(sb, bArr, i2, i - i2);
        }
    }

    @Override
    public final zzgf newInstance(Alphabet alphabet, @CheckForNull Character ch) {
        return new Base64Encoding(alphabet, ch);
    }

    public Base64Encoding(Alphabet alphabet, @CheckForNull Character ch) {
        super(alphabet, ch);
        // The alphabet's size is tested against exactly 64 before the encoder is usable.
        zzbm.zzc(alphabet.chars.length == 64);
    }
}
