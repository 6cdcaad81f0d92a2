/*
 * Turns a run of decimal characters into a BigInteger. Short runs are parsed eight digits at a
 * time. Longer runs are split in two recursively, and the halves are recombined with a power of
 * ten taken from the supplied map.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Map;

public final class BigIntegerParser {

    public static BigInteger parseDigitsIterative(char[] cArray, int from, int to) {
        int numDigits = to - from;
        BigIntegerBuilder builder = new BigIntegerBuilder(DigitSplitter.estimateNumBits(numDigits));
        // The leading digits that do not fill a block of eight are parsed first
        int position = (numDigits & 7) + from;
        int value = DigitParser.tryToParseUpTo7Digits(cArray, from, position);
        // Syntax errors are gathered in success instead of ending the loop early, so every block
        // is still read and any failure is reported once at the end.
        int success = value >= 0 ? 1 : 0;
        builder.add(value);
        // Each pass shifts the total left by eight decimal digits and adds the next block. For 19
        // digits starting at 0, the first 3 are parsed first, then blocks start at 3 and 11 and
        // finish at 19.
        for (; position < to; position += 8) {
            int eightDigits = DigitParser.tryToParseEightDigits(cArray, position);
            success &= eightDigits >= 0 ? 1 : 0;
            builder.fma(100000000, eightDigits);
        }
        if (success != 0) {
            return builder.toBigInteger();
        }
        ConcatHelper.fail("illegal syntax");
        return null;
    }

    public static BigInteger parseDigitsRecursive(char[] cArray, int from, int to, Map<Integer, BigInteger> powersOfTen, int threshold) {
        if (to - from <= threshold) {
            return BigIntegerParser.parseDigitsIterative(cArray, from, to);
        }
        // The result is high * 10^(to - mid) + low, so powersOfTen must hold an entry for every
        // length to - mid that the split can produce.
        int mid = DigitSplitter.splitFloor16(from, to);
        BigInteger high = BigIntegerParser.parseDigitsRecursive(cArray, from, mid, powersOfTen, threshold);
        return BigIntegerParser.parseDigitsRecursive(cArray, mid, to, powersOfTen, threshold)
                .add(BigIntMath.multiply(high, powersOfTen.get(to - mid)));
    }
}
