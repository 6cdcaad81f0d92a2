/*
 * Parses a decimal float, with an optional sign, fraction and exponent, from a range of a string
 * without allocating. It builds an integer mantissa digit by digit and tracks a decimal exponent,
 * then scales the mantissa by powers of ten taken from the two tables. The position field acts as
 * a cursor that parseFloat leaves after the parsed text, so the caller can continue scanning from
 * there. Malformed input and values outside the allowed magnitude return NaN.
 */
package unnamed;

public final class FloatParser {
    /**
     * Entry i holds 10^i for i from 0 to 38, so a positive exponent is used directly as the index.
     */
    public static final float[] POSITIVE_POWERS_OF_10 = {1.0f, 10.0f, 100.0f, 1000.0f, 10000.0f, 100000.0f, 1000000.0f, 1.0E7f, 1.0E8f, 1.0E9f, 1.0E10f, 1.0E11f, 1.0E12f, 1.0E13f, 1.0E14f, 1.0E15f, 1.0E16f, 1.0E17f, 1.0E18f, 1.0E19f, 1.0E20f, 1.0E21f, 1.0E22f, 1.0E23f, 1.0E24f, 1.0E25f, 1.0E26f, 1.0E27f, 1.0E28f, 1.0E29f, 1.0E30f, 1.0E31f, 1.0E32f, 1.0E33f, 1.0E34f, 1.0E35f, 1.0E36f, 1.0E37f, 1.0E38f};
    /**
     * Entry i holds 10^-i for i from 0 to 38. More negative exponents are split before the lookup
     * below.
     */
    public static final float[] NEGATIVE_POWERS_OF_10 = {1.0f, 0.1f, 0.01f, 0.001f, 1.0E-4f, 1.0E-5f, 1.0E-6f, 1.0E-7f, 1.0E-8f, 1.0E-9f, 1.0E-10f, 1.0E-11f, 1.0E-12f, 1.0E-13f, 1.0E-14f, 1.0E-15f, 1.0E-16f, 1.0E-17f, 1.0E-18f, 1.0E-19f, 1.0E-20f, 1.0E-21f, 1.0E-22f, 1.0E-23f, 1.0E-24f, 1.0E-25f, 1.0E-26f, 1.0E-27f, 1.0E-28f, 1.0E-29f, 1.0E-30f, 1.0E-31f, 1.0E-32f, 1.0E-33f, 1.0E-34f, 1.0E-35f, 1.0E-36f, 1.0E-37f, 1.0E-38f};
    /**
     * parseFloat writes this as it scans, so concurrent calls on one instance would corrupt each
     * other's cursor.
     */
    public int position;

    // Parses a float from str between startIndex and endIndex; position ends after the consumed text, NaN on failure
    public final float parseFloat(int startIndex, int endIndex, String str) {
        char expChar;
        this.position = startIndex;
        if (startIndex >= endIndex) {
            return Float.NaN;
        }
        char firstChar = str.charAt(startIndex);
        int negative = 0;
        if (firstChar != '+') {
            if (firstChar != '-') {
                negative = 0;
            } else {
                this.position++;
                negative = 1;
            }
        } else {
            this.position++;
        }
        // decimalPosition is measured from here, after any sign.
        int numberStart = this.position;
        long mantissa = 0;
        int digitCount = 0;
        // While scanning, this counts zeros that follow a nonzero digit and have not yet been
        // multiplied into the mantissa.
        int exponent = 0;
        int decimalPosition = 0;
        boolean decimalSeen = false;
        // Counts zeros that come before the first nonzero digit, including zeros after the point.
        // For "0.005" it ends at 3.
        int leadingZeros = 0;
        while (this.position < endIndex) {
            char ch = str.charAt(this.position);
            if (ch == '0') {
                if (digitCount == 0) {
                    leadingZeros++;
                } else {
                    exponent++;
                }
            } else if (ch >= '1' && ch <= '9') {
                // Deferred zeros are folded in only when another nonzero digit follows. In "105"
                // the zero waits until the '5' arrives, and the mantissa then goes 1, 10, 105.
                digitCount += exponent;
                while (exponent > 0) {
                    // This bound is Long.MAX_VALUE / 10, so a larger mantissa would overflow when
                    // multiplied by 10.
                    if (mantissa > 922337203685477580L) {
                        return Float.NaN;
                    }
                    mantissa *= 10;
                    exponent--;
                }
                if (mantissa > 922337203685477580L) {
                    return Float.NaN;
                }
                long shifted = mantissa * 10;
                long digit = ch - '0';
                mantissa = shifted + digit;
                digitCount++;
                // Adding the digit can still wrap past Long.MAX_VALUE, which shows up as a
                // negative value.
                if (mantissa < 0) {
                    return Float.NaN;
                }
            } else {
                // Any other character, including a second '.', ends the mantissa and leaves the
                // cursor on that character.
                if (ch != '.' || decimalSeen) {
                    break;
                }
                decimalPosition = this.position - numberStart;
                decimalSeen = true;
            }
            this.position++;
        }
        if (decimalSeen && this.position == decimalPosition + 1) {
            return Float.NaN;
        }
        // With no nonzero digit, the text is NaN if it had no zeros either (a bare sign, for
        // example). Otherwise the value is zero, and digitCount is set to 1 so the magnitude check
        // still works.
        if (digitCount == 0) {
            if (leadingZeros == 0) {
                return Float.NaN;
            }
            digitCount = 1;
        }
        if (decimalSeen) {
            // With a point, the exponent is rebuilt from the point's place and replaces the
            // deferred-zero count. For "1.50": (1 - 0) - 2 = -1, so 15 × 0.1 = 1.5. Without a
            // point the deferred zeros remain the exponent, so "1200" gives 12 × 10^2.
            exponent = (decimalPosition - leadingZeros) - digitCount;
        }
        int pos = this.position;
        if (pos < endIndex) {
            char expMarker = str.charAt(pos);
            if (expMarker == 'E' || expMarker == 'e') {
                int nextPos = this.position + 1;
                this.position = nextPos;
                // An 'e' at the very end of the range has no exponent after it, so the result is
                // NaN.
                if (nextPos == endIndex) {
                    return Float.NaN;
                }
                char expSign = str.charAt(nextPos);
                boolean noExponent = false;
                boolean negativeExponent = false;
                if (expSign != '+') {
                    if (expSign == '-') {
                        negativeExponent = true;
                        this.position++;
                    } else {
                        switch (expSign) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                break;
                            default:
                                // Steps back onto the marker so the 'e' is not consumed. "2ex"
                                // returns 2 with the cursor on the 'e'.
                                this.position--;
                                noExponent = true;
                                break;
                        }
                    }
                } else {
                    this.position++;
                }
                if (!noExponent) {
                    int expValue = 0;
                    int expStart = this.position;
                    while (this.position < endIndex && (expChar = str.charAt(this.position)) >= '0' && expChar <= '9') {
                        if (expValue > 922337203685477580L) {
                            return Float.NaN;
                        }
                        expValue = (expValue * 10) + (expChar - '0');
                        this.position++;
                    }
                    // A sign with no digits after it, as in "2e+", gives NaN.
                    if (this.position == expStart) {
                        return Float.NaN;
                    }
                    if (negativeExponent) {
                        exponent -= expValue;
                    } else {
                        exponent += expValue;
                    }
                }
            }
        }
        // magnitude is the decimal place just past the leading digit. "1e39" gives 1 + 39 = 40,
        // which is outside the range, so the result is NaN.
        int magnitude = digitCount + exponent;
        if (magnitude > 39 || magnitude < -44) {
            return Float.NaN;
        }
        float result = (float) mantissa;
        // Zero skips scaling but keeps its sign, so "-0" returns -0.0f.
        if (mantissa == 0) {
            return negative != 0 ? -result : result;
        }
        if (exponent > 0) {
            result *= POSITIVE_POWERS_OF_10[exponent];
        } else if (exponent < 0) {
            // Exponents below -38 go past the table. For "1e-40", the value is first multiplied by
            // 1e-20 in double precision, the exponent becomes -20, and the table then supplies
            // 1e-20.
            if (exponent < -38) {
                result = (float) (result * 1.0E-20d);
                exponent += 20;
            }
            result *= NEGATIVE_POWERS_OF_10[-exponent];
        }
        return negative != 0 ? -result : result;
    }
}
