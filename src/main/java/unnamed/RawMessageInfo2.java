/*
 * Message metadata backed by an encoded info string. The constructor decodes a flags integer from
 * the start of that string, and the accessors read single bits of it: bit 0 chooses syntax 1 over
 * 2, and bit 1 marks message-set wire format.
 */
package unnamed;

import com.google.android.gms.internal.cast.zztp;

public final class RawMessageInfo2 implements MessageInfo3 {
    public final zztp schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo2(zztp schema, String info, Object[] objects) {
        this.schema = schema;
        this.info = info;
        this.objects = objects;
        // info must be non-empty, or charAt(0) throws.
        int first = info.charAt(0);
        // A first char below 0xD800 is the whole flags value on its own.
        if (first < 55296) {
            this.flags = first;
            return;
        }
        // Values of 0xD800 and above carry 13 bits each and continue into the next char
        int shift = 13;
        int index = 1;
        int value = first & 8191;
        // The loop ends at the first char below 0xD800, which is shifted in whole. For example,
        // chars 0xD801 then 0x0003 give 1 | 3<<13 = 24577.
        while (true) {
            int nextIndex = index + 1;
            char next = info.charAt(index);
            if (next >= 55296) {
                value |= (next & 8191) << shift;
                shift += 13;
                index = nextIndex;
            } else {
                this.flags = value | (next << shift);
                return;
            }
        }
    }

    @Override
    public final zztp getDefaultInstance() {
        return schema;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        return (flags & 2) == 2;
    }

    @Override
    public final int getSyntax() {
        // For example, flags of 3 give syntax 1 with message-set format, and flags of 2 give
        // syntax 2.
        return (flags & 1) == 1 ? 1 : 2;
    }
}
