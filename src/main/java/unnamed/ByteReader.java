/*
 * Declares positioned reads of primitives and strings over a byte buffer, along with access to the
 * raw array and its limit.
 */
package unnamed;

public interface ByteReader {
    byte[] data();

    byte get(int i);

    double getDouble(int i);

    float getFloat(int i);

    int getInt(int i);

    long getLong(int i);

    short getShort(int i);

    String getString(int i, int i2);

    int limit();
}
