/*
 * Holds the digits of a number literal together with the radix its prefix implies. parse is the
 * only code here that computes these from raw text.
 */
package unnamed;

public final class NumberLiteral {
    public final String digits;
    public final int radix;

    public NumberLiteral(String str, int i) {
        this.digits = str;
        this.radix = i;
    }

    // Strips a "0x"/"0X"/"#" (hex) or leading "0" (octal) prefix and records the radix
    public static NumberLiteral parse(String str) {
        // An empty string is reported through ParseErrors.report. If report returns, the caller
        // gets null rather than a NumberLiteral.
        if (str.length() != 0) {
            char first = str.charAt(0);
            boolean hexPrefix = str.startsWith("0x");
            int radix = 16;
            if (!hexPrefix && !str.startsWith("0X")) {
                if (first == '#') {
                    str = str.substring(1);
                } else if (first == '0' && str.length() > 1) {
                    str = str.substring(1);
                    radix = 8;
                } else {
                    radix = 10;
                }
            } else {
                // For example, "0x1F" becomes digits "1F" with radix 16.
                str = str.substring(2);
            }
            return new NumberLiteral(str, radix);
        }
        ParseErrors.report("empty string");
        return null;
    }
}
