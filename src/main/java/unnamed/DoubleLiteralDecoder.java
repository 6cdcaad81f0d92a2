/*
 * Turns float literals that were already scanned, decimal or hexadecimal, into the raw 64-bit
 * pattern of a double for the parser base class. Each literal first goes to a fast conversion in
 * DoubleLiteralMath, which takes the parsed sign, significand and exponents. When that conversion
 * returns NaN, the literal's bytes are parsed again with Double.parseDouble. The special values
 * NaN and the two infinities are also supplied as raw bits.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class DoubleLiteralDecoder extends FloatingPointBitsParser {
    @Override // unnamed.FloatingPointBitsParser
    public long nan() {
        // Raw bits of the canonical Double.NaN, which are 0x7ff8000000000000L.
        return Double.doubleToRawLongBits(Double.NaN);
    }

    @Override // unnamed.FloatingPointBitsParser
    public long negativeInfinity() {
        return Double.doubleToRawLongBits(Double.NEGATIVE_INFINITY);
    }

    @Override // unnamed.FloatingPointBitsParser
    public long positiveInfinity() {
        return Double.doubleToRawLongBits(Double.POSITIVE_INFINITY);
    }

    /**
     * startIndex is inclusive and endIndex is exclusive: the fallback copies endIndex - startIndex
     * bytes starting at startIndex. It decodes them as ISO-8859-1, so each byte maps to exactly
     * one char.
     */
    @Override // unnamed.FloatingPointBitsParser
    public long valueOfFloatLiteral(byte[] bytes, int startIndex, int endIndex, boolean isNegative, long significand, int exponent, boolean isSignificandTruncated, int truncatedExponent) {
        // A NaN from this call is treated only as "undecided", so the decimal path never returns
        // NaN bits that came from the fast conversion.
        double value = DoubleLiteralMath.tryDecFloatToDoubleTruncated(isNegative, significand, exponent, isSignificandTruncated, truncatedExponent);
        if (!Double.isNaN(value)) {
            return Double.doubleToRawLongBits(value);
        }
        // The fast path could not decide; fall back to the full parser.
        return Double.doubleToRawLongBits(Double.parseDouble(new String(bytes, startIndex, endIndex - startIndex, StandardCharsets.ISO_8859_1)));
    }

    /**
     * Works like the decimal case. The fallback hands the same byte span to Double.parseDouble, so
     * the span must hold text that method accepts, such as 0x1.8p1.
     */
    @Override // unnamed.FloatingPointBitsParser
    public long valueOfHexLiteral(byte[] bytes, int startIndex, int endIndex, boolean isNegative, long significand, int exponent, boolean isSignificandTruncated, int truncatedExponent) {
        double value = DoubleLiteralMath.tryHexFloatToDoubleTruncated(isNegative, significand, exponent, isSignificandTruncated, truncatedExponent);
        if (!Double.isNaN(value)) {
            return Double.doubleToRawLongBits(value);
        }
        // The fast path could not decide; fall back to the full parser.
        return Double.doubleToRawLongBits(Double.parseDouble(new String(bytes, startIndex, endIndex - startIndex, StandardCharsets.ISO_8859_1)));
    }
}
