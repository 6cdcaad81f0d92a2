/*
 * Parses a char range holding an optional sign, digits with a '.', and an optional 'e' or 'E'
 * exponent into a BigDecimal. parseBigDecimalString scans short input itself, accumulating digits
 * in a long, and sends input that hasManyDigits flags to parseBigDecimalStringWithManyDigits,
 * which only records span boundaries and skips leading zeros. Both paths pass their counts to
 * NumberParserBase.checkParsedBigDecimalBounds before building a value. Either may end in
 * valueOfBigDecimalString, which joins the integer and fraction spans into one BigInteger and
 * turns the exponent into the scale.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.NavigableMap;

public final class BigDecimalStringParser extends NumberParserBase
{
    /**
     * The digits go into one long while scanning; only when 19 or more digits were counted is the
     * value rebuilt from the chars instead.
     */
    public BigDecimal parseBigDecimalString(final char[] chars, int offset, final int len) throws NumberFormatException {
        try {
            final int end = CharArrayUtils.checkBounds(chars.length, offset, len);
            if (NumberParserBase.hasManyDigits(len)) {
                return this.parseBigDecimalStringWithManyDigits(chars, offset, len);
            }
            
            char ch = CharArrayUtils.charAt(chars, offset, end);
            
            boolean isNegative = false;
            
            if ((ch == '-') || (ch == '+')) {
                isNegative = (ch == '-');
                
                offset++;
                ch = CharArrayUtils.charAt(chars, offset, end);
                
                if (ch == '\0') {
                    // a sign must be followed by more input
                    throw new NumberFormatException("illegal syntax");
                }
            }
            
            // Validate input string and find decimal point
            int decimalOffset = -1;
            long value = 0;
            int pos = offset;
            boolean digitsPossiblyTruncated = false;
            while (true) {
                if (pos >= end) { // end of loop
                    break;
                }
                ch = chars[pos];
                // Subtracting '0' in char arithmetic wraps characters below '0' to large values,
                // so the single digit < 10 test rejects them and everything above '9'.
                char digit = (char) (ch - '0');
                if (digit < 10) {
                    // With 19 or more digits this can overflow, but value is used only when fewer
                    // than 19 digits were counted.
                    value = 10 * value + digit;
                    pos++;
                    continue;
                }
                if (ch == '.') {
                    // a second decimal point is illegal
                    digitsPossiblyTruncated |= decimalOffset >= 0;
                    // decimalOffset keeps the last '.' seen; the digit count and exp below are
                    // measured from it.
                    decimalOffset = pos;
                    pos++;

                    // consume following digits four at a time while enough input remains
                    int fast;
                    // end - 3 leaves four characters to read; a negative result from
                    // tryToParseFourDigits ends the fast path and the outer loop goes on one char
                    // at a time.
                    while (pos < end - 3) {
                        fast = DigitParser.tryToParseFourDigits(chars, pos);
                        if (fast < 0) {
                            break;
                        }
                        pos += 4;
                        // A block shifts value by four places: value 12 and block 3456 give
                        // 123456.
                        value = value * 10000L + fast;
                    }
                    continue;
                }
                break; // completed scanning
            }
            // No decimal point seen?
            int fractionDigitCount;
            long exp;
            if (decimalOffset < 0) {
                fractionDigitCount = pos - offset;
                decimalOffset = pos;
                exp = 0;
            } else {
                // The point is taken out of the count, and exp starts as minus the digits after
                // it: for "12.5e3" decimalOffset is 2 and pos stops at 4 on 'e', so the count is 3
                // and exp is 2 - 4 + 1 = -1.
                fractionDigitCount = pos - offset - 1;
                exp = decimalOffset - pos + 1;
            }
            long expVal = 0;
            int expEnd;
            // OR-ing 0x20 turns ASCII 'E' into 'e', so both cases match.
            if ((ch | 0x20) == 'e') {
                expEnd = pos + 1;
                ch = CharArrayUtils.charAt(chars, expEnd, end);
                boolean negexp = (ch == '-');
                if (negexp || ch == '+') {
                    expEnd = pos + 2;
                    ch = CharArrayUtils.charAt(chars, expEnd, end);
                }
                char expValue = (char) (ch - '0');
                // A non-digit right after 'e' or its sign sets the flag for the bounds check; the
                // do loop still runs once with that value.
                digitsPossiblyTruncated |= expValue >= 10;
                do {
                    // expVal stops growing once it reaches Integer.MAX_VALUE, so the long cannot
                    // overflow however many exponent digits follow.
                    if (expVal < Integer.MAX_VALUE) {
                        expVal = expVal * 10 + expValue;
                    }
                    ch = CharArrayUtils.charAt(chars, ++expEnd, end);
                    expValue = (char) (ch - '0');
                } while (expValue < 10);
                // In the example, exponent 3 makes exp -1 + 3 = 2.
                exp += negexp ? -expVal : expVal;
            } else {
                expEnd = pos;
                pos = end;
            }

            // The flag argument also covers input in which no digits were counted; the check runs
            // before exp is narrowed to int.
            NumberParserBase.checkParsedBigDecimalBounds(digitsPossiblyTruncated || (fractionDigitCount == 0), expEnd, end, fractionDigitCount, exp);
            
            // Any 18-digit number fits a long: "12.5e3" gives 125 scaled by 10^2, which is 12500.
            if (fractionDigitCount < 19) {
                long v = isNegative ? -value : value;
                return new BigDecimal(v).scaleByPowerOfTen((int) exp);
            }
            return valueOfBigDecimalString(chars, offset, decimalOffset, decimalOffset + 1, pos, isNegative, (int) exp);
        } catch (final ArithmeticException ex) {
            NumberFormatException numberFormatException = new NumberFormatException("value exceeds limits");
            numberFormatException.initCause(ex);
            throw numberFormatException;
        }
    }
    
    /**
     * Instead of a running value it records where leading zeros end (offset0), where the integer
     * digits end (offset1), the point (offset2) and where fraction zeros end (offset3).
     */
    public BigDecimal parseBigDecimalStringWithManyDigits(final char[] chars, int offset, final int len) {
        final int end = offset + len;
        char ch = CharArrayUtils.charAt(chars, offset, end);
        
        boolean isNegative = false;
        
        if ((ch == '-') || (ch == '+')) {
            isNegative = (ch == '-');
            
            offset++;
            ch = CharArrayUtils.charAt(chars, offset, end);
            
            if (ch == '\0') {
                // a sign must be followed by more input
                ConcatHelper.fail("illegal syntax");
                return null;
            }
        }
        
        final int SKIP_BY = 8;
        // Eight-character steps run only below end - 8, so each step has eight characters; past
        // index 1073741824 only the single-character loops advance.
        final int limit = Math.min(end - SKIP_BY, 1073741824);
        
        int offset0 = offset;
        // skip leading zeroes
        while (offset0 < limit && DigitParser.isEightZeroes(chars, offset0)) {
            offset0 += SKIP_BY;
        }
        while (offset0 < end && chars[offset0] == '0') {
            ++offset0;
        }        
        int offset1 = offset0;
        while (offset1 < limit && DigitParser.isEightDigits(chars, offset1)) {
            offset1 += SKIP_BY;
        }
        // When a non-digit stops this loop, ch holds it and decides below whether a point or
        // exponent follows.
        while (offset1 < end && DigitParser.isDigit(ch = chars[offset1])) {
            ++offset1;
        }
        
        int fractionDigitCount;
        long exp;
        int offset2 = -1;
        int offset3 = -1;
        if (ch == '.') {
            offset2 = offset1;
            offset1++;
            
            // skip leading zeroes
            offset3 = offset1;
            while (offset3 < limit && DigitParser.isEightZeroes(chars, offset3)) {
                offset3 += SKIP_BY;
            }
            while (offset3 < end && chars[offset3] == '0') {
                ++offset3;
            }
            // Parsing resumes at the first nonzero fraction digit; the skipped zeros still count
            // through offset2.
            offset1 = offset3;
            
            while (offset1 < limit && DigitParser.isEightDigits(chars, offset1)) {
                offset1 += SKIP_BY;
            }
            while (offset1 < end && DigitParser.isDigit(ch = chars[offset1])) {
                ++offset1;
            }
        }
        
        int pointOffset;
        if (offset2 < 0) {
            pointOffset = offset1;
            offset3 = offset1;
            exp = 0;
            fractionDigitCount = offset1 - offset0;
        } else {
            // For "0.00123" offset0 lands on the point (1), offset3 on '1' (4) and offset1 at 7,
            // so exp is 1 - 7 + 1 = -5 and the count is 7 - 4 = 3.
            pointOffset = offset2;
            exp = offset2 - offset1 + 1;
            fractionDigitCount = (offset0 == offset2) // no digits before '.', skipped zeroes?
                ? offset1 - offset3
                : offset1 - offset0 - 1
            ;
        }
        
        // compute exponent value
        boolean digitsPossiblyTruncated;
        int expEnd;
        long expVal = 0;
        if ((ch | 0x20) == 'e') {
            expEnd = offset1 + 1;
            ch = CharArrayUtils.charAt(chars, expEnd, end);
            boolean negexp = (ch == '-');
            if (negexp || ch == '+') {
                expEnd = offset1 + 2;
                ch = CharArrayUtils.charAt(chars, expEnd, end);
            }
            char expValue = (char) (ch - '0');
            digitsPossiblyTruncated = expValue >= 10;
            do {
                if (expVal < Integer.MAX_VALUE) {
                    expVal = expVal * 10 + expValue;
                }
                ch = CharArrayUtils.charAt(chars, ++expEnd, end);
                expValue = (char) (ch - '0');
            } while (expValue < 10);
            exp += negexp ? -expVal : expVal;
        } else {
            expEnd = offset1;
            digitsPossiblyTruncated = false;
            offset1 = end;
        }
        
        // check bounds; no digits at all is illegal
        NumberParserBase.checkParsedBigDecimalBounds(digitsPossiblyTruncated || (offset == pointOffset && pointOffset == offset1), expEnd, end, fractionDigitCount, exp);
        
        // offset0 and offset3 keep leading zeros out of the parse while pointOffset still places
        // the point: "0.00123" yields unscaled 123 with scale 5.
        return valueOfBigDecimalString(chars, offset0, pointOffset, offset3, offset1, isNegative, (int) exp);        
    }
    
    /**
     * Parses startPos..decimalOffset as integer digits and commaOffset..endPos as fraction digits,
     * where commaOffset may lie past the point when zeros were skipped; commaDigitCount still
     * counts them from the point.
     */
    public BigDecimal valueOfBigDecimalString(
        final char[] chars,
        final int startPos, final int decimalOffset, final int commaOffset, final int endPos,
        final boolean isNegative, final int exponent
    ) {
        final int fractionDigitCount, integerDigitCount, commaDigitCount;
        integerDigitCount = decimalOffset - startPos;
        commaDigitCount = endPos - decimalOffset - 1;
        fractionDigitCount = endPos - commaOffset;

        NavigableMap<Integer, BigInteger> powersOfTenVal = null;
        
        // integer part
        BigInteger integerPart;
        if (integerDigitCount > 0) {
            // Over 400 digits a power-of-ten map filled for this span drives parseDigitsRecursive;
            // shorter spans use parseDigitsIterative.
            if (integerDigitCount > 400) {
                powersOfTenVal = DigitSplitter.createPowersOfTenFloor16Map();
                DigitSplitter.fillPowersOfNFloor16Recursive(powersOfTenVal, startPos, decimalOffset);
                integerPart = BigIntegerParser.parseDigitsRecursive(chars, startPos, decimalOffset, powersOfTenVal, 400);
            } else {
                integerPart = BigIntegerParser.parseDigitsIterative(chars, startPos, decimalOffset);
            }
        } else {
            integerPart = BigInteger.ZERO;
        }

        // fraction part
        if (commaDigitCount > 0) {
            BigInteger fractionPart;
            if (fractionDigitCount > 400) {
                // One map serves both parts and is created here only if the integer part did not
                // create it.
                if (powersOfTenVal == null) {
                    powersOfTenVal = DigitSplitter.createPowersOfTenFloor16Map();
                }
                DigitSplitter.fillPowersOfNFloor16Recursive(powersOfTenVal, commaOffset, endPos);
                fractionPart = BigIntegerParser.parseDigitsRecursive(chars, commaOffset, endPos, powersOfTenVal, 400);
            } else {
                fractionPart = BigIntegerParser.parseDigitsIterative(chars, commaOffset, endPos);
            }
            // A zero integer part needs no shift, so the fraction digits alone form the unscaled
            // value.
            if (integerPart.signum() == 0) {
                integerPart = fractionPart;
            } else {
                // Otherwise the integer part shifts left by commaDigitCount places: "12.5" gives
                // 12 * 10 + 5 = 125.
                BigInteger tenPow = DigitSplitter.computePowerOfTen(powersOfTenVal, commaDigitCount);
                integerPart = BigIntMath.multiply(integerPart, tenPow).add(fractionPart);
            }
        }
        // The scale is -exponent, so 125 with exponent -1 is 12.5.
        return new BigDecimal( (isNegative) ? integerPart.negate() :  integerPart, -exponent );
    }
}
