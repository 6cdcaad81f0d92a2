/*
 * Parses a floating-point literal from a char array into a long built by subclass hooks.
 * parseFloatingPointLiteral skips leading whitespace, reads an optional sign and dispatches on a
 * 0x or 0X prefix to the hex or the decimal scanner. Each scanner collects a significand and an
 * exponent, allows one f/F/d/D suffix and trailing whitespace, and hands the pieces to
 * valueOfFloatLiteral or valueOfHexLiteral. Over-long significands are re-read to a bounded prefix
 * so the hook also gets a truncation flag and an adjusted exponent. Malformed text returns the
 * sentinel long.
 */
package unnamed;

public abstract class FloatingPointLiteralParser extends FloatValueParserBase {

  /**
   * Trace for 12.5e3: the digits give significand 125 and digitCount 3, the point at relative
   * index 2 gives exponent 2 - 3 = -1, and adding e3 gives 125×10^2.
   */
  private long parseDecFloatLiteral(char[] sourceChars, int startIndex, int initialOffset, int length,
      boolean negative) {
    // Four-digit chunks are tried only while index < length - 4, so a chunk at index+1..index+4
    // never reads past length.
    int swarLimit = Math.min(length - 4, 1073741824);
    int decimalPointIndex = -1;
    int index = startIndex;
    long significand = 0L;
    int illegal = 0;
    char currentChar = '\0';
    while (index < length) {
      currentChar = sourceChars[index];
      // unsigned char arithmetic: anything outside '0'..'9' ends up >= 10
      char digit = (char) (currentChar - '0');
      if (digit >= 10) {
        if (currentChar != '.') {
          break;
        }
        // A second point sets illegal but scanning goes on, so the literal is rejected only after
        // the whole number has been read.
        illegal |= decimalPointIndex >= 0 ? 1 : 0;
        // The point position is kept relative to startIndex, whereas the hex scanner keeps an
        // absolute index.
        decimalPointIndex = index - startIndex;
        // Each chunk leaves index on its last digit, and the index++ at the end of the loop steps
        // past it.
        for (; index < swarLimit; index += 4) {
          int fourDigits = SwarDigitParser.tryToParseFourDigits(sourceChars, index + 1);
          if (fourDigits < 0) {
            break;
          }
          significand = significand * 10000L + fourDigits;
        }
      } else {
        significand = significand * 10L + digit;
      }
      index++;
    }

    int digitCount;
    int exponent;
    // Without a point the point is taken to sit after the last digit, so 123 gives digitCount 3
    // and exponent 0.
    if (decimalPointIndex < 0) {
      digitCount = index - startIndex;
      decimalPointIndex = digitCount;
      exponent = 0;
    } else {
      // The point itself is not a digit, hence the -1.
      digitCount = index - startIndex - 1;
      exponent = decimalPointIndex - digitCount;
    }

    // A lone point with no digits, as in "." or ".e5", is illegal; an empty run where nothing was
    // consumed may still be NaN or Infinity.
    illegal |= (digitCount == 0 && index > startIndex) ? 1 : 0;

    int exponentEnd;
    int expNumber;
    // OR with 0x20 folds 'E' to 'e'.
    if ((currentChar | 0x20) == 'e') {
      exponentEnd = index + 1;
      char exponentChar = FloatParserSupport.charAt(sourceChars, exponentEnd, length);
      boolean negativeExponent = exponentChar == '-';
      if (negativeExponent || exponentChar == '+') {
        exponentEnd = index + 2;
        exponentChar = FloatParserSupport.charAt(sourceChars, exponentEnd, length);
      }

      char digit = (char) (exponentChar - '0');
      // At least one exponent digit is required after the optional sign.
      illegal |= digit >= 10 ? 1 : 0;
      expNumber = 0;
      do {
        // Accumulation stops once the value reaches 1024, so long exponent strings cannot overflow
        // int while their digits are still consumed; 1e99999 keeps 9999.
        if (expNumber < 1024) {
          expNumber = expNumber * 10 + digit;
        }

        exponentEnd++;
        currentChar = FloatParserSupport.charAt(sourceChars, exponentEnd, length);
        digit = (char) (currentChar - '0');
      } while (digit < 10);

      if (negativeExponent) {
        expNumber = -expNumber;
      }

      exponent += expNumber;
    } else {
      exponentEnd = index;
      expNumber = 0;
    }

    // No digits and no error means the text can only be NaN or Infinity, matched from where
    // scanning stopped.
    if (illegal == 0 && digitCount == 0) {
      return parseNaNOrInfinity(sourceChars, exponentEnd, length, negative);
    }

    // (c | 0x22) == 'f' holds exactly for f, F, d and D, so one such suffix char is skipped before
    // the trailing check.
    int trailingWhitespacePos = skipWhitespace(sourceChars,
        (currentChar | 0x22) == 'f' ? exponentEnd + 1 : exponentEnd, length);
    if (illegal == 0 && trailingWhitespacePos >= length) {
      int exponentOfTruncatedSignificand;
      boolean isTruncated;
      // More than 19 digits may overflow the long, so the digits are re-read until the value
      // reaches 10^18. For 12345678901234567890 this keeps 19 digits, giving an adjusted exponent
      // of 20 - 19 + 0 = 1 with isTruncated true.
      if (digitCount > 19) {
        significand = 0L;
        int consumedDigits = 0;
        for (; startIndex < index; startIndex++) {
          char digit = (char) (sourceChars[startIndex] - '0');
          // Non-digits, which here can only be the point, are passed over without being counted.
          if (digit < 10) {
            if (Long.compareUnsigned(significand, 1_000_000_000_000_000_000L) >= 0) {
              break;
            }

            significand = significand * 10L + digit;
            consumedDigits++;
          }
        }

        // Without a point, decimalPointIndex equals digitCount, so this is the power of ten of the
        // kept prefix plus the explicit exponent.
        exponentOfTruncatedSignificand = decimalPointIndex - consumedDigits + expNumber;
        isTruncated = startIndex < index;
      } else {
        isTruncated = false;
        exponentOfTruncatedSignificand = 0;
      }

      return valueOfFloatLiteral(sourceChars, initialOffset, length, negative, significand,
          exponent, isTruncated, exponentOfTruncatedSignificand);
    }
    // NaN bit pattern that signals a malformed literal
    return 9221120237041090561L;
  }

  /**
   * Called after the 0x prefix. For 0x1.8p1 the significand is 0x18 = 24 and the exponent is -4
   * for one fraction digit plus 1, giving -3, so the value is 24×2^-3 = 3.
   */
  private long parseHexFloatLiteral(char[] sourceChars, int startIndex, int initialPos, int length,
      boolean negative) {
    int decimalPointIndex = -1;
    int index = startIndex;
    long significand = 0L;
    char ch = '\0';
    int illegal = 0;
    for (; index < length; index++) {
      ch = sourceChars[index];
      int hexValue = FloatParserSupport.lookupHex(ch);
      if (hexValue < 0) {
        // A lookup result of -4 is handled as the point; every other negative value ends the digit
        // run.
        if (hexValue == -4) {
          illegal |= decimalPointIndex >= 0 ? 1 : 0;
          int swarIndex;
          // Eight-digit chunks after the point shift in 32 bits each, and swarIndex ends on the
          // last digit of a chunk so the loop's index++ steps past it.
          for (swarIndex = index; swarIndex < length - 8; swarIndex += 8) {
            long eightDigits = tryToParseEightHexDigits(sourceChars, swarIndex + 1);
            if (eightDigits < 0L) {
              break;
            }
            significand = (significand << 32) + eightDigits;
          }
          decimalPointIndex = index;
          index = swarIndex;
          continue;
        }
        break;
      }
      significand = significand << 4 | hexValue;
    }

    int digitCount;
    int exponent;
    if (decimalPointIndex < 0) {
      digitCount = index - startIndex;
      decimalPointIndex = index;
      exponent = 0;
    } else {
      digitCount = index - startIndex - 1;
      // decimalPointIndex - index + 1 is minus the number of fraction digits, and each hex digit
      // counts 4 bits.
      exponent = Math.min(decimalPointIndex - index + 1, 1024) * 4;
    }

    // A 'P' folds to 'p'; the binary exponent marker is mandatory and is checked below.
    boolean hasExponent = (ch | 0x20) == 'p';
    int exponentEnd;
    int expNumber;
    if (hasExponent) {
      exponentEnd = index + 1;
      char exponentChar = FloatParserSupport.charAt(sourceChars, exponentEnd, length);
      boolean isNegativeExponent = exponentChar == '-';
      if (isNegativeExponent || exponentChar == '+') {
        exponentEnd = index + 2;
        exponentChar = FloatParserSupport.charAt(sourceChars, exponentEnd, length);
      }

      char digit = (char) (exponentChar - '0');
      illegal |= digit >= 10 ? 1 : 0;
      expNumber = 0;
      do {
        if (expNumber < 1024) {
          expNumber = expNumber * 10 + digit;
        }

        exponentEnd++;
        ch = FloatParserSupport.charAt(sourceChars, exponentEnd, length);
        digit = (char) (ch - '0');
      } while (digit < 10);

      if (isNegativeExponent) {
        expNumber = -expNumber;
      }

      exponent += expNumber;
    } else {
      exponentEnd = index;
      expNumber = 0;
    }

    int trailingWhitespacePos = skipWhitespace(sourceChars,
        (ch | 0x22) == 'f' ? exponentEnd + 1 : exponentEnd, length);
    // A hex literal is accepted only with no error, at least one digit, a p exponent and only
    // whitespace after it; there is no NaN or Infinity path for hex.
    if (illegal == 0 && trailingWhitespacePos >= length && digitCount != 0 && hasExponent) {
      boolean isTruncated;
      int skippedChars;
      // More than 16 hex digits exceed 64 bits, so a prefix is re-read until its unsigned value
      // reaches 10^18; skippedChars counts the point if the re-read passes it.
      if (digitCount > 16) {
        skippedChars = 0;
        significand = 0L;
        for (; startIndex < index; startIndex++) {
          int hexValue = FloatParserSupport.lookupHex(sourceChars[startIndex]);
          if (hexValue >= 0) {
            if (Long.compareUnsigned(significand, 1_000_000_000_000_000_000L) >= 0) {
              break;
            }

            significand = significand << 4 | hexValue;
          } else {
            skippedChars++;
          }
        }

        isTruncated = startIndex < index;
        // from here on the position marks where reading the significand stopped
        trailingWhitespacePos = startIndex;
      } else {
        isTruncated = false;
        skippedChars = 0;
      }

      // The adjustment gives 4 bits for each integer digit left unread, from the point index minus
      // the stop index corrected by a skipped point, plus the explicit exponent.
      return valueOfHexLiteral(sourceChars, initialPos, length, negative, significand,
          exponent, isTruncated, (decimalPointIndex - trailingWhitespacePos + skippedChars) * 4 + expNumber);
    }
    return 9221120237041090561L;
  }

  /**
   * Matches "NaN" or "Infinity" exactly and case-sensitively, followed only by whitespace; NaN
   * ignores the sign and Infinity uses it.
   */
  private long parseNaNOrInfinity(char[] sourceChars, int initialPos, int length,
      boolean negative) {
    if (initialPos < length) {
      char first = sourceChars[initialPos];
      if (first == 'N') {
        if (initialPos + 2 < length && sourceChars[initialPos + 1] == 'a'
            && sourceChars[initialPos + 2] == 'N'
            && skipWhitespace(sourceChars, initialPos + 3, length) == length) {
          return this.nan();
        }
      } else if (initialPos + 7 < length && first == 'I' && sourceChars[initialPos + 1] == 'n'
          && sourceChars[initialPos + 2] == 'f' && sourceChars[initialPos + 3] == 'i'
          && sourceChars[initialPos + 4] == 'n'
          && sourceChars[initialPos + 5] == 'i' && sourceChars[initialPos + 6] == 't'
          && sourceChars[initialPos + 7] == 'y' && skipWhitespace(sourceChars, initialPos + 8, length)
          == length) {
        return negative ? this.negativeInfinity() : this.positiveInfinity();
      }
    }
    return 9221120237041090561L;
  }

  /**
   * Treats every char ≤ 32, meaning space and control chars, as whitespace, and returns length
   * when nothing else remains.
   */
  private static int skipWhitespace(char[] sourceChars, int pos, int length) {
    while (pos < length && sourceChars[pos] <= 32) {
      ++pos;
    }

    return pos;
  }

  private long tryToParseEightHexDigits(char[] sourceChars, int offset) {
    return SwarDigitParser.tryToParseEightHexDigits(sourceChars, offset);
  }

  public long parseFloatingPointLiteral(char[] sourceChars, int offset, int length) {
    int endIndex = FloatParserSupport.checkBounds(sourceChars.length, offset, length);
    int index = skipWhitespace(sourceChars, offset, endIndex);
    // Input that is empty or only whitespace is rejected.
    if (index == endIndex) {
      return 9221120237041090561L;
    }
    char ch = sourceChars[index];
    boolean negative = ch == '-';
    if (negative || ch == '+') {
      index++;
      ch = FloatParserSupport.charAt(sourceChars, index, endIndex);
      // A '\0' after the sign rejects the input.
      if (ch == '\0') {
        return 9221120237041090561L;
      }
    }
    // 0x or 0X is the hex prefix; the original offset, not index, is passed on as the literal's
    // start.
    if (ch == '0' && (FloatParserSupport.charAt(sourceChars, index + 1, endIndex) | 0x20) == 'x') {
      index += 2;
      return parseHexFloatLiteral(sourceChars, index, offset, endIndex, negative);
    }
    return parseDecFloatLiteral(sourceChars, index, offset, endIndex, negative);
  }

  /**
   * Subclass hooks build the returned long for NaN, the two infinities and parsed literals.
   */
  public abstract long nan();

  public abstract long negativeInfinity();

  public abstract long positiveInfinity();

  public abstract long valueOfFloatLiteral(char[] sourceChars, int offset, int length,
      boolean negative, long trueSignificand,
      int trueExponent, boolean isTruncated, int exponentAdjustment);

  public abstract long valueOfHexLiteral(char[] sourceChars, int offset, int length, boolean negative,
      long trueSignificand,
      int trueExponent, boolean isTruncated, int exponentAdjustment);
}
