/*
 * Computes a 64-bit hash of a byte range in one pass, taking one of three mixing paths by length:
 * up to 32 bytes, 33 to 64 bytes, or longer. Every path reads little-endian 64-bit words through
 * the shared LittleEndianLongs reader. All three end in the same combineHashes step with the first
 * and last eight bytes. combineHashes, shiftMix and hashBlockPair are pure helpers for hashBytes;
 * hashBlockPair writes its two outputs into a caller-owned array, which the long-input loop reuses
 * every round.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.hash.HashCode;

/**
 * Non-streaming 64-bit fingerprint hash, reported as {@code Hashing.fingerprint2011()}.
 */
public final class Fingerprint2011Hash extends BaseHashFunction {
  public static final Fingerprint2011Hash instance = new Fingerprint2011Hash();

  @Override
  public final int bits() {
    return 64;
  }

  /**
   * Two rounds of xor, multiply by the same constant and shift-xor by 47, then a last multiply.
   * Argument order matters: hash1 enters twice and hash2 once, so swapping them gives a different
   * result.
   */
  public static long combineHashes(long hash1, long hash2) {
    long a = (hash1 ^ hash2) * -4132994306676758123L;
    a ^= a >>> 47;
    long b = (hash1 ^ a) * -4132994306676758123L;
    b ^= b >>> 47;
    b *= -4132994306676758123L;
    return b;
  }

  /**
   * Xors in the top 17 bits moved down, so high bits reach the low bits; zero stays zero.
   */
  public static long shiftMix(long val) {
    return val ^ (val >>> 47);
  }

  // Mixes 32 bytes starting at offset with the two seeds; writes two 64-bit results.
  public static void hashBlockPair(byte[] input, int offset, long seedA, long seedB, long[] result) {
    // input must have 32 readable bytes from offset, and result must have at least two slots,
    // which are overwritten. result may be the array the seeds were read from, because the seeds
    // arrive by value before any write.
    LittleEndianLongs.Reader reader = LittleEndianLongs.reader;
    long a = reader.readLong(offset, input);
    long b = reader.readLong(offset + 8, input);
    long c = reader.readLong(offset + 16, input);
    long d = reader.readLong(offset + 24, input);
    long x = seedA + a;
    long z = Long.rotateRight(seedB + x + d, 51);
    long y = b + x + c;
    long cRotated = Long.rotateRight(y, 23) + z;
    result[0] = y + d;
    result[1] = cRotated + x;
  }

  @Override
  public final HashCode hashBytes(byte[] input, int offset, int length) {
    int len = length;
    int endIndex = offset + len;
    // Throws IndexOutOfBoundsException unless 0 <= offset <= offset + length <= input.length, so a
    // negative length also fails here.
    Preconditions.checkPositionIndexes(offset, endIndex, input.length);

    long result;
    final LittleEndianLongs.Reader patch = LittleEndianLongs.reader;
    // Inputs of 0 to 32 bytes: whole 8-byte words are mixed in order, then the 0 to 7 trailing
    // bytes are mixed as one word.
    if (len <= 32) {
      // E.g. len 13 gives alignedLength 8 and remainder 5: one word is read at offset, and bytes
      // offset+8 to offset+12 form the tail.
      int alignedLength = len & ~7;
      int remainder = len & 7;
      // The start value mixes in the length, so inputs that differ only in length still diverge.
      // With len 0 both loops are skipped.
      long hash = 0xec9b9ee68cf8f8ddL ^ len * -4132994306676758123L;
      for (int i = 0; i < alignedLength; i += 8) {
        hash = (hash ^ shiftMix(patch.readLong(offset + i, input) * -4132994306676758123L) * -4132994306676758123L) * -4132994306676758123L;
      }
      if (remainder != 0) {
        // Little-endian load of the trailing bytes.
        int tailIndex = alignedLength + offset;
        int count = Math.min(remainder, 8);
        long tail = 0L;
        for (int i = 0; i < count; i++) {
          // The & 0xffL stops negative bytes from sign-extending over the higher bits already set.
          tail |= (input[tailIndex + i] & 0xffL) << i * 8;
        }
        hash = (hash ^ tail) * -4132994306676758123L;
      }
      result = shiftMix(shiftMix(hash) * -4132994306676758123L);
    } else { // length > 32
      // Inputs of 33 to 64 bytes: words at offsets 0, 8, 16 and 24 and at end-32, end-24, end-16
      // and end-8 are mixed in two lanes. The two windows overlap when len < 64; e.g. len 40 reads
      // end-32 at offset+8.
      if (len <= 64) {
        long tailA = patch.readLong(offset + 24, input);
        long altAdd2 = patch.readLong(offset, input);
        int tailIndex = endIndex - 16;
        long val = (patch.readLong(tailIndex, input) + len) * -6505348102511208375L + altAdd2;
        long rotated1 = Long.rotateRight(val + tailA, 52);
        long rotated2 = Long.rotateRight(val, 37);
        long y = patch.readLong(offset + 8, input) + val;
        long sum1 = Long.rotateRight(y, 7) + rotated2;
        int midIndex = offset + 16;
        long z = patch.readLong(midIndex, input) + y;
        long mix1 = Long.rotateRight(z, 31) + rotated1 + sum1;
        long altAdd1 = patch.readLong(midIndex, input);
        long val2 = patch.readLong(endIndex - 32, input) + altAdd1;
        long last = patch.readLong(endIndex - 8, input);
        long rotated3 = Long.rotateRight(val2 + last, 52);
        long rotated4 = Long.rotateRight(val2, 37);
        long y2 = patch.readLong(endIndex - 24, input) + val2;
        long sum2 = Long.rotateRight(y2, 7) + rotated4;
        long z2 = patch.readLong(tailIndex, input) + y2;
        result = shiftMix(shiftMix((z2 + last + mix1) * -6505348102511208375L
                + (Long.rotateRight(z2, 31) + rotated3 + sum2 + (tailA + z)) * -4288712594273399085L)
                * -6505348102511208375L + mix1) * -4288712594273399085L;
      } else { // len > 64
        // Inputs over 64 bytes: two 32-byte states, resultPack and patchPack2, are seeded from the
        // last 64 bytes. Each loop round then feeds one 64-byte block from the start into both.
        long head = patch.readLong(offset, input);
        long val = patch.readLong(endIndex - 16, input) ^ 0x8d58ac26afe12e47L;
        long val2 = patch.readLong(endIndex - 56, input) ^ 0xa5b85c5e198ed849L;
        long[] resultPack = new long[2];
        long[] patchPack2 = new long[2];
        long lengthSeed = len;

        hashBlockPair(input, endIndex - 64, lengthSeed, val, resultPack);
        hashBlockPair(input, endIndex - 32, lengthSeed * -8261664234251669945L, -6505348102511208375L, patchPack2);
        long z = shiftMix(resultPack[1]) * -8261664234251669945L + val2;
        long x = Long.rotateRight(head + z, 39) * -8261664234251669945L;
        long y = Long.rotateRight(val, 33) * -8261664234251669945L;
        // Number of bytes handled in 64-byte blocks from the start of the input.
        int remaining = len - 1 & ~0x3f;
        int blockOffset = offset;

        // Each round reads offsets 16 and 48 of the block and the old pack values before
        // hashBlockPair overwrites both packs. x, y and z carry into the next round.
        while (true) {
          long sumX = x + y + resultPack[0];
          long mixX = Long.rotateRight(patch.readLong(blockOffset + 16, input) + sumX, 37) * -8261664234251669945L;
          long sumY = y + resultPack[1];
          long mixY = Long.rotateRight(patch.readLong(blockOffset + 48, input) + sumY, 42) * -8261664234251669945L;
          long val2a = patchPack2[1] ^ mixX;
          y = mixY ^ resultPack[0];
          x = Long.rotateRight(z ^ patchPack2[0], 33);
          // resultPack[1] and patchPack2[0] are read as seeds before this call rewrites
          // resultPack. The next call reads patchPack2, which this call leaves untouched.
          hashBlockPair(input, blockOffset, resultPack[1] * -8261664234251669945L, patchPack2[0] + val2a, resultPack);
          hashBlockPair(input, blockOffset + 32, x + patchPack2[1], y, patchPack2);
          blockOffset += 64;
          remaining -= 64;
          if (remaining == 0) {
            // After the last block, both packs and x, y and val2a are folded together through
            // three combineHashes calls.
            long blockHash = combineHashes(resultPack[0], patchPack2[0]);
            result = combineHashes(shiftMix(y) * -8261664234251669945L + blockHash + val2a,
                    combineHashes(resultPack[1], patchPack2[1]) + x);
            break;
          }
          z = val2a;
        }
      }
    }

    // Final mix with the first and last eight bytes of the input.
    long first = len >= 8 ? patch.readLong(offset, input) : -6505348102511208375L;
    // Under 8 bytes the constant stands in for the first word, and under 9 bytes for the last
    // word. So for len 8 the single word is not mixed in twice.
    result = combineHashes(result + (len >= 9 ? patch.readLong(endIndex - 8, input) : -6505348102511208375L), first);
    // Raw results 0 and 1 are shifted to -2 and -1, so the returned hash is never 0 or 1.
    return HashCode.fromLong((result == 0L || result == 1L) ? result + -2L : result);
  }

  @Override
  public final String toString() {
    return "Hashing.fingerprint2011()";
  }
}
