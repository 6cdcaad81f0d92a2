/*
 * An abstract helper for protobuf unknown fields: subclasses define how to add, merge, size and
 * write them. mergeFieldFrom decodes one tag from a FieldReader and routes its value to the add
 * method for that wire type. It returns false on an end-group tag so that a caller reading a group
 * can stop, and wire types 6 and 7 end in an exception from zzbfs.a().
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbbw;
import com.google.android.gms.internal.gtm.zzbfs;
import com.google.android.gms.internal.gtm.zzbia;

import java.io.IOException;

public abstract class UnknownFieldMerger {
    public abstract void addFixed32Field(int fieldNumber, int value, Object builder);

    public abstract void addFixed64Field(int fieldNumber, long value, Object builder);

    public abstract void addGroupField(int fieldNumber, Object value, Object builder);

    public abstract void addLengthDelimitedField(Object builder, int fieldNumber, zzbbw value);

    public abstract void addVarintField(int fieldNumber, long value, Object builder);

    public abstract Object mergeFrom(Object source, Object dest);

    public final boolean mergeFieldFrom(Object unknownFields, FieldReader source) throws IOException {
        int tag = source.getTag();
        // The low three bits of a tag hold the wire type, the rest the field number.
        int fieldNumber = tag >>> 3;
        // For tag 26, 26 >>> 3 gives field 3 and 26 & 7 gives wire type 2, a length-delimited
        // field.
        int wireType = tag & 7;
        if (wireType == 0) {
            addVarintField(fieldNumber, source.readUInt64(), unknownFields);
            return true;
        } else if (wireType == 1) {
            addFixed64Field(fieldNumber, source.readInt64(), unknownFields);
            return true;
        } else if (wireType == 2) {
            addLengthDelimitedField(unknownFields, fieldNumber, source.readBytes());
            return true;
        } else if (wireType == 3) {
            // A group runs until the end-group tag carrying the same field number.
            zzbia group = newUnknownFields();
            // For field 3 the matching end-group tag is (3 << 3) | 4 = 28.
            int shiftedNumber = fieldNumber << 3;
            int endGroupTag = shiftedNumber | 4;
            // Reads nested fields into group until mergeFieldFrom returns false on an end-group
            // tag or the readInt32 check stops the loop; the last tag must then equal endGroupTag.
            while (source.readInt32() != Integer.MAX_VALUE && mergeFieldFrom(group, source)) {
            }
            if (endGroupTag == source.getTag()) {
                toBuilder(group);
                addGroupField(fieldNumber, unknownFields, group);
                return true;
            }
            // A mismatched end tag, such as another field's end-group closing this group, fails
            // the whole parse.
            throw new zzbfs("Protocol message end-group tag did not match expected tag.");
        } else if (wireType == 4) {
            // An end-group tag adds nothing; returning false tells the caller's group loop to
            // stop.
            return false;
        } else {
            if (wireType == 5) {
                addFixed32Field(fieldNumber, source.readFixed32(), unknownFields);
                return true;
            }
            throw zzbfs.a();
        }
    }

    public abstract void makeImmutable(Object message);

    public abstract zzbia mutableUnknownFields(Object message);

    public abstract zzbia newUnknownFields();

    public abstract int sizeOf(Object message);

    public abstract int sizeOfUnknownFields(Object message);

    public abstract zzbia toImmutableUnknownFields(Object message);

    public abstract Object toBuilder(Object message);

    public abstract void writeFieldsInDescendingOrderTo(Object message, FieldWriter writer) throws IOException;

    public abstract void writeFieldsTo(Object message, FieldWriter writer) throws IOException;

    public abstract void writeTo(Object message, Object unknownFields);

    public abstract void mergeUnknownFields(Object builder, Object value);
}
