/*
 * Decodes AMF-encoded values from a ParsableByteArray, moving its read position past each value it
 * reads. readAmfValue picks a reader from the one-byte type marker. The three container readers
 * (keyed map, ECMA array, strict array) call readAmfValue again for each element, so nested data
 * comes back as nested HashMap and ArrayList objects. Markers without a reader give null, and
 * containers leave null elements out.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.flv.TagPayloadReader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/** Reads AMF-encoded values from FLV script tag payloads. */
public final class AmfTagPayloadReader extends TagPayloadReader {

  public long[] keyframePositions;

  public long[] keyframeTimes;
  public long duration;

  public AmfTagPayloadReader(TrackOutput output) {
    super(output);
  }

  /** Reads a value of the given AMF type marker, or returns null for unsupported types. */
  public static Serializable readAmfValue(int type, ParsableByteArray data) {
    // Only markers 0, 1, 2, 3, 8, 10 and 11 are decoded. Any other marker returns null and reads
    // no further bytes.
    switch (type) {
      case 0:
        return readAmfDouble(data);
      case 1:
        return readAmfBoolean(data);
      case 2:
        return readAmfString(data);
      case 3:
        return readAmfMap(data);
      case 8:
        return readAmfEcmaArray(data);
      case 10:
        return readAmfStrictArray(data);
      case 11:
        return readAmfDate(data);
      default:
        return null;
    }
  }

  private static Boolean readAmfBoolean(ParsableByteArray data) {
    // Only the byte value 1 is true. A byte of 0 or 2 to 255 gives false.
    return data.readUnsignedByte() == 1;
  }

  private static Double readAmfDouble(ParsableByteArray data) {
    // readLong reads 8 bytes big-endian, and those bits are taken as an IEEE 754 double.
    return Double.longBitsToDouble(data.readLong());
  }

  public static String readAmfString(ParsableByteArray data) {
    // The 2-byte length prefix allows 0 to 65535 bytes. The start position is saved before
    // skipping so the String can be built from the skipped range, for example length 3 at position
    // 10 reads bytes 10 to 12 and leaves the position at 13. The bytes are decoded with the
    // platform default charset.
    int size = data.readUnsignedShort();
    int position = data.getPosition();
    data.skipBytes(size);
    return new String(data.getData(), position, size);
  }

  public static HashMap<String, Object> readAmfEcmaArray(ParsableByteArray data) {
    int count = data.readUnsignedIntToInt();
    // The initial capacity is capped at bytesLeft, so a huge declared count cannot preallocate a
    // huge table. The loop still runs for the full count.
    HashMap<String, Object> ecmaArray = new HashMap<>(Math.min(count, data.bytesLeft()));

    for (int i = 0; i < count; i++) {
      String key = readAmfString(data);
      Object nextValue = readAmfValue(data.readUnsignedByte(), data);
      if (nextValue != null) {
        // A repeated key overwrites the earlier value.
        ecmaArray.put(key, nextValue);
      }
    }
    return ecmaArray;
  }

  private static HashMap<String, Object> readAmfMap(ParsableByteArray data) {
    HashMap<String, Object> map = new HashMap<>();
    while (true) {
      String key = readAmfString(data);
      int type = data.readUnsignedByte();
      // Type 9 marks the end of the entries.
      if (type == 9) {
        break;
      }
      Object value = readAmfValue(type, data);
      if (value != null) {
        map.put(key, value);
      }
    }
    return map;
  }

  private static ArrayList<Object> readAmfStrictArray(ParsableByteArray data) {
    int count = data.readUnsignedIntToInt();
    // The capacity is capped as in readAmfEcmaArray. Skipped null values make the list shorter
    // than count.
    ArrayList<Object> array = new ArrayList<>(Math.min(count, data.bytesLeft()));
    for (int i = 0; i < count; i++) {
      Object value = readAmfValue(data.readUnsignedByte(), data);
      if (value != null) {
        array.add(value);
      }
    }
    return array;
  }

  private static Date readAmfDate(ParsableByteArray data) {
    // The long cast truncates the double milliseconds toward zero, so 1500.9 becomes 1500.
    Date date = new Date((long) readAmfDouble(data).doubleValue());
    // Skip the two bytes that follow the timestamp.
    data.skipBytes(2);
    return date;
  }
}
