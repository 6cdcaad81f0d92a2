/*
 * Parses a range of decimal digits into a BigInteger, directly for short ranges and by divide and
 * conquer for long ones. The recursive method splits the range and parses each half. It then
 * rejoins them as high times ten to the low half's length, plus low, using a caller-supplied map
 * of powers of ten. It stops splitting once a piece is no longer than recursionThreshold digits.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Map;

public final class BigIntegerParser2 {
    public static BigInteger parseDigitsIterative(CharSequence charSequence, int from, int to) {
        int numDigits = to - from;
        BigIntegerBuilder bigIntegerBuilder = new BigIntegerBuilder(DigitSplitter.estimateNumBits(numDigits));
        // The first numDigits mod 8 digits are read on their own so the rest form whole blocks of
        // eight; for 19 digits that is 3 digits, then two blocks of 8.
        int pos = (numDigits & 7) + from;
        int tryToParseUpTo7Digits = DigitParser.tryToParseUpTo7Digits(charSequence, from, pos);
        boolean success = tryToParseUpTo7Digits >= 0;
        bigIntegerBuilder.add(tryToParseUpTo7Digits);
        while (pos < to) {
            int tryToParseEightDigits = DigitParser.tryToParseEightDigits(charSequence, pos);
            // A negative block result marks bad syntax; parsing still continues, and the flag is
            // checked once after the loop.
            success &= tryToParseEightDigits >= 0;
            bigIntegerBuilder.fma(100000000, tryToParseEightDigits);
            pos += 8;
        }
        if (success) {
            return bigIntegerBuilder.toBigInteger();
        }
        ConcatHelper.fail("illegal syntax");
        return null;
    }

    // Splits the digit range in two, parses both halves and joins them with the matching power of ten.
    public static BigInteger parseDigitsRecursive(CharSequence charSequence, int from, int to,
            Map<Integer, BigInteger> powersOfTen, int recursionThreshold) {
        if (to - from <= recursionThreshold) {
            return parseDigitsIterative(charSequence, from, to);
        }
        int mid = DigitSplitter.splitFloor16(from, to);
        BigInteger high = parseDigitsRecursive(charSequence, from, mid, powersOfTen, recursionThreshold);
        // The map is looked up by the low half's length, to - mid, so it needs an entry for every
        // length a split can produce.
        return parseDigitsRecursive(charSequence, mid, to, powersOfTen, recursionThreshold)
                .add(BigIntegerMultiplier.multiply(high, powersOfTen.get(to - mid)));
    }
}
