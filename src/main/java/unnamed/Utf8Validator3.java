/*
 * Checks byte ranges for well-formed UTF-8 incrementally: validationState walks the range and,
 * when a multi-byte sequence is cut off by the limit, uses tailState and incompleteState to pack
 * its lead and available continuation bytes into one int. zza is a separate lookup delegated to
 * zzbjh.zzc.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsl;
import com.google.android.gms.internal.cloudmessaging.zzb;
import com.google.android.gms.internal.gtm.zzbfh;
import com.google.android.gms.internal.gtm.zzbfi;
import com.google.android.gms.internal.gtm.zzbjh;

public final class Utf8Validator3 implements zzsl, zzbfi, zzb {
    public static final Utf8Validator3 INSTANCE = new Utf8Validator3();

    public Utf8Validator3() {
    }

    @Override // com.google.android.gms.internal.gtm.zzbfi
    public zzbfh zza(int i) {
        return zzbjh.zzc(i);
    }

    // Packs a lead byte and one continuation byte into a partial-sequence state, or -1 if malformed.
    public static int incompleteState(int leadByte, int nextByte) {
        // -12 is the signed form of 0xF4, the highest valid lead, and values up to -65 are
        // continuation bytes 0x80 to 0xBF.
        if (leadByte <= -12 && nextByte <= -65) {
            return leadByte ^ (nextByte << 8);
        }
        return -1;
    }

    // State for a sequence whose lead byte is at index - 1 and that runs past the limit.
    public static int tailState(int index, byte[] bArr, int limit) {
        byte b = bArr[index - 1];
        int remaining = limit - index;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining == 2) {
                    byte b2 = bArr[index];
                    byte b3 = bArr[index + 1];
                    if (b <= -12 && b2 <= -65 && b3 <= -65) {
                        // Packs the lead in the low byte and the two continuation bytes in the
                        // next two.
                        return (b3 << 16) ^ ((b2 << 8) ^ b);
                    }
                    return -1;
                }
                IconPathBuildersKt.failNotAllowed();
                return 0;
            }
            return incompleteState(b, bArr[index]);
        }
        // No byte follows the lead: a lead above 0xF4 is malformed, any other lead is returned
        // itself as the state.
        if (b > -12) {
            return -1;
        }
        return b;
    }

    // Returns 0 for complete UTF-8, -1 for malformed input, otherwise the state of a trailing partial sequence.
    public static int validationState(int index, byte[] bArr, int limit) {
        // Skips leading ASCII; if every byte is ASCII the range is complete.
        for (; index < limit && bArr[index] >= 0; index++) {
        }
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte b = bArr[index];
            if (b < 0) {
                if (b < -32) {
                    if (next >= limit) {
                        return b;
                    }
                    // Bytes from 0x80 to 0xC1, stray continuations or overlong leads, fail; e.g.
                    // C3 A9 passes and index moves on by two.
                    if (b >= -62) {
                        index += 2;
                        if (bArr[next] <= -65) {
                            continue;
                        }
                    }
                } else if (b < -16) {
                    if (next >= limit - 1) {
                        return tailState(next, bArr, limit);
                    }
                    int third = index + 2;
                    byte b2 = bArr[next];
                    // -32 is 0xE0 and -19 is 0xED: E0 needs a second byte of at least 0xA0 to
                    // exclude overlong forms, ED one below 0xA0 to exclude surrogates.
                    if (b2 <= -65 && (b != -32 || b2 >= -96) && (b != -19 || b2 < -96)) {
                        index += 3;
                        if (bArr[third] <= -65) {
                            continue;
                        }
                    }
                } else {
                    if (next >= limit - 2) {
                        return tailState(next, bArr, limit);
                    }
                    int third = index + 2;
                    int second = bArr[next];
                    if (second <= -65) {
                        second += 112;
                        // Adding 112 and the lead's low four bits shifted to bits 28 to 31 keeps
                        // the sum in 0 to 2^30-1 only for valid pairs: F0 needs a second byte of
                        // 0x90 or more, F4 one of 0x8F or less, F1 to F3 take any continuation,
                        // and higher leads fail.
                        if (((second + (b << 28)) >> 30) == 0) {
                            int fourth = index + 3;
                            if (bArr[third] <= -65) {
                                index += 4;
                                if (bArr[fourth] <= -65) {
                                    continue;
                                }
                            }
                        }
                    }
                }
                // Every failed check falls through to here.
                return -1;
            }
            index = next;
        }
        return 0;
    }

}
