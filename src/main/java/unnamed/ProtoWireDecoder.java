/*
 * Decodes protobuf wire format from a byte array. Each reader takes a start position and returns
 * the position just past what it consumed. It places the decoded value in a ParseRegisters:
 * intValue, longValue or objectValue. Callers chain reads by passing each returned position to the
 * next call and reading the register before the next read overwrites it. Message and group readers
 * delegate field parsing to a ProtoInput, unknown fields are collected into a zzbia, and the
 * repeated readers keep consuming while the next tag equals the given tag. Varints are
 * little-endian base-128, and fixed-width values are little-endian.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbbw;
import com.google.android.gms.internal.gtm.zzbfp;
import com.google.android.gms.internal.gtm.zzbfq;
import com.google.android.gms.internal.gtm.zzbfs;
import com.google.android.gms.internal.gtm.zzbia;

import java.io.IOException;

public final class ProtoWireDecoder {
    /**
     * Expects position at the length prefix, with the field tag already consumed. It creates a
     * message with zze, fills it with d over the range start to end, and finishes it with b, in
     * that order.
     */
    public static int readMessage(ProtoInput protoInput, byte[] buffer, int position, int limit, ParseRegisters registers) throws IOException {
        int start = position + 1;
        // A non-negative first byte is a complete one-byte length. For example, 0x05 gives length
        // 5 with start at position + 1.
        int length = buffer[position];
        if (length < 0) {
            start = readVarint32Slow(length, buffer, start, registers);
            length = registers.intValue;
        }
        // Comparing against limit - start avoids the int overflow that start + length could cause.
        // Negative lengths from over-long varints are also rejected.
        if (length < 0 || length > limit - start) {
            throw zzbfs.g();
        }
        Object message = protoInput.zze();
        int end = start + length;
        protoInput.d(message, buffer, start, end, registers);
        protoInput.b(message);
        registers.objectValue = message;
        return end;
    }

    /**
     * The first element is read at position, whose tag the caller has already consumed. Each
     * further element must be preceded by the same tag.
     */
    public static int readRepeatedMessage(ProtoInput protoInput, int tag, byte[] buffer, int position, int limit, zzbfp list, ParseRegisters registers) throws IOException {
        int next = readMessage(protoInput, buffer, position, limit, registers);
        list.add(registers.objectValue);
        while (next < limit) {
            int afterTag = readVarint32(buffer, next, registers);
            if (tag != registers.intValue) {
                // Returns next rather than afterTag, so the differing tag is left for the caller
                // to read again.
                break;
            }
            next = readMessage(protoInput, buffer, afterTag, limit, registers);
            list.add(registers.objectValue);
        }
        return next;
    }

    /**
     * Reads a varint length followed by that many bytes. The length is bounded by the array length
     * rather than a caller limit.
     */
    public static int readBytes(byte[] buffer, int position, ParseRegisters registers) throws zzbfs {
        int start = readVarint32(buffer, position, registers);
        int length = registers.intValue;
        if (length < 0) {
            throw zzbfs.d();
        }
        if (length > buffer.length - start) {
            throw zzbfs.g();
        }
        if (length == 0) {
            // A zero length yields the shared empty zzbbw.zzb instead of a new copy.
            registers.objectValue = zzbbw.zzb;
            return start;
        }
        registers.objectValue = zzbbw.zzn(buffer, start, length);
        return start + length;
    }

    /**
     * Reads a varint length followed by that many bytes, decoded with the charset zzbfq.a. A zero
     * length yields "" without decoding.
     */
    public static int readString(byte[] buffer, int position, ParseRegisters registers) throws zzbfs {
        int start = readVarint32(buffer, position, registers);
        int length = registers.intValue;
        if (length < 0) {
            throw zzbfs.d();
        }
        if (length == 0) {
            registers.objectValue = "";
            return start;
        }
        String str = new String(buffer, start, length, zzbfq.a);
        registers.objectValue = str;
        return start + length;
    }

    /**
     * Requires protoInput to be a c at runtime. C parses fields until it meets endGroup and
     * returns the position after it, and b then finishes the message.
     */
    public static int readGroup(ProtoInput protoInput, byte[] buffer, int position, int limit, int endGroup, ParseRegisters registers) throws IOException {
        com.google.android.gms.internal.gtm.c schema = (com.google.android.gms.internal.gtm.c) protoInput;
        Object message = schema.zze();
        int end = schema.C(message, buffer, position, limit, endGroup, registers);
        schema.b(message);
        registers.objectValue = message;
        return end;
    }

    /**
     * Stores one field the schema does not know into unknownFields and returns the position after
     * it. tag >>> 3 is the field number and tag & 7 is the wire type. For example, tag 26 is field
     * 3 with wire type 2.
     */
    public static int readUnknownField(int tag, byte[] buffer, int position, int limit, zzbia unknownFields, ParseRegisters registers) throws zzbfs {
        if ((tag >>> 3) == 0) {
            throw new zzbfs("Protocol message contained an invalid tag (zero).");
        }
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType == 1) {
                unknownFields.b(tag, readFixed64(position, buffer));
                // Wire type 1 is a fixed 8-byte value.
                return position + 8;
            }
            if (wireType == 2) {
                int start = readVarint32(buffer, position, registers);
                int length = registers.intValue;
                if (length < 0) {
                    throw zzbfs.d();
                }
                if (length > buffer.length - start) {
                    throw zzbfs.g();
                }
                if (length == 0) {
                    unknownFields.b(tag, zzbbw.zzb);
                } else {
                    unknownFields.b(tag, zzbbw.zzn(buffer, start, length));
                }
                return start + length;
            }
            if (wireType == 3) {
                // The matching end tag keeps the field number and sets wire type 4. For example,
                // tag 27 (field 3, type 3) gives end tag 28.
                int endTag = (tag & (-8)) | 4;
                zzbia group = zzbia.a();
                int nestedTag = 0;
                // Each iteration reads a nested tag and stops on the end tag. Otherwise it
                // recurses to store that nested field into group, which advances position.
                for (; position < limit; position = readUnknownField(nestedTag, buffer, position, limit, group, registers)) {
                    position = readVarint32(buffer, position, registers);
                    nestedTag = registers.intValue;
                    if (nestedTag == endTag) {
                        break;
                    }
                }
                // Reaching limit without the end tag, or overshooting it, means the group is
                // truncated.
                if (position > limit || nestedTag != endTag) {
                    throw zzbfs.f();
                }
                unknownFields.b(tag, group);
                return position;
            }
            // Wire types 4, 6 and 7 end here, all with the same message.
            if (wireType != 5) {
                throw new zzbfs("Protocol message contained an invalid tag (zero).");
            }
            unknownFields.b(tag, readFixed32(position, buffer));
            return position + 4;
        }
        // Wire type 0 varints are always read as 64-bit, so large values are not truncated.
        int end = readVarint64(buffer, position, registers);
        unknownFields.b(tag, registers.longValue);
        return end;
    }

    public static int readFixed32(int position, byte[] buffer) {
        // For example, bytes 01 00 00 00 give 1 and bytes 00 01 00 00 give 256.
        return ((buffer[position + 3] & 255) << 24) | (buffer[position] & 255) | ((buffer[position + 1] & 255) << 8) | ((buffer[position + 2] & 255) << 16);
    }

    /**
     * Called after firstByte, which has its high bit set, has been consumed. Each following byte
     * adds its low 7 bits at the next shift. For example, 0xAC 0x02 gives 44 | (2 << 7) = 300.
     */
    public static int readVarint32Slow(int firstByte, byte[] buffer, int position, ParseRegisters registers) {
        int bits7 = firstByte & 127;
        int pos1 = position + 1;
        byte b = buffer[position];
        if (b >= 0) {
            registers.intValue = bits7 | (b << 7);
            return pos1;
        }
        int bits14 = bits7 | ((b & 127) << 7);
        int pos2 = position + 2;
        byte b2 = buffer[pos1];
        if (b2 >= 0) {
            registers.intValue = bits14 | (b2 << 14);
            return pos2;
        }
        int bits21 = bits14 | ((b2 & 127) << 14);
        int pos3 = position + 3;
        byte b3 = buffer[pos2];
        if (b3 >= 0) {
            registers.intValue = bits21 | (b3 << 21);
            return pos3;
        }
        int bits28 = bits21 | ((b3 & 127) << 21);
        int pos4 = position + 4;
        byte b4 = buffer[pos3];
        if (b4 >= 0) {
            // In the fifth byte only the bits that fit in an int survive the shift by 28.
            registers.intValue = bits28 | (b4 << 28);
            return pos4;
        }
        // Continuation bytes beyond the fifth are consumed but ignored, so intValue keeps the low
        // 32 bits. This is how negative int32 values written as 10-byte varints decode.
        int bits32 = bits28 | ((b4 & 127) << 28);
        // Skips the remaining bytes of an over-long varint
        while (true) {
            int next = pos4 + 1;
            if (buffer[pos4] >= 0) {
                registers.intValue = bits32;
                return next;
            }
            pos4 = next;
        }
    }

    public static long readFixed64(int position, byte[] buffer) {
        return (buffer[position] & 255L) | ((buffer[position + 1] & 255L) << 8) | ((buffer[position + 2] & 255L) << 16) | ((buffer[position + 3] & 255L) << 24) | ((buffer[position + 4] & 255L) << 32) | ((buffer[position + 5] & 255L) << 40) | ((buffer[position + 6] & 255L) << 48) | ((buffer[position + 7] & 255L) << 56);
    }

    public static int readVarint32(byte[] buffer, int position, ParseRegisters registers) {
        int next = position + 1;
        byte b = buffer[position];
        // A non-negative byte is a complete one-byte varint, so no further work is needed.
        if (b >= 0) {
            registers.intValue = b;
            return next;
        }
        return readVarint32Slow(b, buffer, next, registers);
    }

    /**
     * Same loop as readRepeatedMessage, but for varints. It requires list to be an IntegerList at
     * runtime.
     */
    public static int readRepeatedVarint32(int tag, byte[] buffer, int position, int limit, zzbfp list, ParseRegisters registers) {
        IntegerList ints = (IntegerList) list;
        int next = readVarint32(buffer, position, registers);
        ints.zzh(registers.intValue);
        while (next < limit) {
            int afterTag = readVarint32(buffer, next, registers);
            if (tag != registers.intValue) {
                break;
            }
            next = readVarint32(buffer, afterTag, registers);
            ints.zzh(registers.intValue);
        }
        return next;
    }

    /**
     * Reads bytes until one has its high bit clear, with no cap on the count. For example, 0x96
     * 0x01 gives 0x16 | (1 << 7) = 150.
     */
    public static int readVarint64(byte[] buffer, int position, ParseRegisters registers) {
        int next = position + 1;
        long first = buffer[position];
        if (first >= 0L) {
            registers.longValue = first;
            return next;
        }
        int pos = position + 2;
        byte b = buffer[next];
        long result = (first & 127L) | ((long) (b & 127) << 7);
        int shift = 7;
        while (b < 0) {
            b = buffer[pos];
            shift += 7;
            result |= (long) (b & 127) << shift;
            pos++;
        }
        registers.longValue = result;
        return pos;
    }

    /**
     * Mirrors readUnknownField but discards the values and returns only the position after the
     * field.
     */
    public static int skipField(int tag, byte[] buffer, int position, int limit, ParseRegisters registers) throws zzbfs {
        if ((tag >>> 3) == 0) {
            throw new zzbfs("Protocol message contained an invalid tag (zero).");
        }
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType == 2) {
                    // For length-delimited fields this is the position after the length prefix
                    // plus the length.
                    return readVarint32(buffer, position, registers) + registers.intValue;
                }
                if (wireType == 3) {
                    int endTag = (tag & (-8)) | 4;
                    int nestedTag = 0;
                    for (; position < limit; position = skipField(nestedTag, buffer, position, limit, registers)) {
                        position = readVarint32(buffer, position, registers);
                        nestedTag = registers.intValue;
                        if (nestedTag == endTag) {
                            break;
                        }
                    }
                    if (position > limit || nestedTag != endTag) {
                        throw zzbfs.f();
                    }
                    return position;
                }
                if (wireType == 5) {
                    return position + 4;
                }
                throw new zzbfs("Protocol message contained an invalid tag (zero).");
            }
            // Wire type 1 skips eight bytes.
            return position + 8;
        }
        // Varints are skipped by decoding them, because their length is only known from the bytes
        // themselves.
        return readVarint64(buffer, position, registers);
    }
}
