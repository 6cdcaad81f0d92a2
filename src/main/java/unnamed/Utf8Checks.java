/*
 * Returns true unless the signed byte is in -128..-65, which is 0x80..0xBF, the UTF-8 continuation
 * range.
 */
package unnamed;

public final class Utf8Checks {
    public static boolean isNotUtf8ContinuationByte(byte b) {
        return b > -65;
    }
}
