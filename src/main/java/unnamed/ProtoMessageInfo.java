/*
 * Holds a message schema, its encoded info string and its object array. The constructor decodes a
 * flags int from the start of the string once, and isReady and getCount are answered from those
 * flags alone.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznm;

public final class ProtoMessageInfo implements ValueProvider {
    public final zznm schema;
    public final String encodedInfo;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo(zznm schema, String encodedInfo, Object[] objects) {
        this.schema = schema;
        this.encodedInfo = encodedInfo;
        this.objects = objects;
        // The flags are stored as a varint spread over chars, 13 bits per char at or above 0xD800.
        int value = encodedInfo.charAt(0);
        // Example: a first char of 3 gives flags 3 at once. Chars 0xD801 then 5 give 1 from the
        // first char and 5 shifted left by 13 from the second, so flags is 1 | 40960 = 40961.
        if (value < 55296) {
            this.flags = value;
            return;
        }
        int result = value & 8191;
        int index = 1;
        int shift = 13;
        while (true) {
            int nextIndex = index + 1;
            value = encodedInfo.charAt(index);
            if (value >= 55296) {
                result |= (value & 8191) << shift;
                shift += 13;
                index = nextIndex;
            } else {
                this.flags = result | (value << shift);
                return;
            }
        }
    }

    @Override
    public final boolean isReady() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final zznm getConfig() {
        return this.schema;
    }

    @Override
    public final int getCount() {
        int flags = this.flags;
        // If bit 0 is set the count is 1, else if bit 2 is set it is 3, else 2. Flags 3 give 1,
        // flags 4 give 3, and flags 2 give 2.
        return (flags & 1) != 0 ? 1 : (flags & 4) == 4 ? 3 : 2;
    }
}
