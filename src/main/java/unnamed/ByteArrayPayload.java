/*
 * Holds a byte array and two strings in final fields set once by the constructor. The array
 * reference is kept as given, so later writes through the caller's array stay visible.
 */
package unnamed;

public final class ByteArrayPayload {
    public final byte[] bytes;
    public final String firstString;
    public final String secondString;

    public ByteArrayPayload(byte[] bArr, String str, String str2) {
        this.bytes = bArr;
        this.firstString = str;
        this.secondString = str2;
    }
}
