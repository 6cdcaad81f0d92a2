/*
 * Holds the default instance, the structure string and the object table for a message, and decodes
 * a flags integer from the start of the structure string. isProto2 and getEncoding read single
 * bits of that integer.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbgs;

public final class RawMessageInfo implements TypeAdapter2 {
    public final zzbgs defaultInstance;
    public final int flags;
    public final Object[] objects;
    public final String structure;

    public RawMessageInfo(zzbgs defaultInstance, String structure, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.structure = structure;
        this.objects = objects;
        // The flags are packed 13 bits per char; chars at or above 0xD800 carry more bits.
        char firstChar = structure.charAt(0);
        if (firstChar < 55296) {
            this.flags = firstChar;
            return;
        }
        // Keeps the low 13 bits of the first char. Each following char at or above 0xD800 adds its
        // low 13 bits 13 positions higher.
        int i = firstChar & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char nextChar = structure.charAt(i3);
            if (nextChar < 55296) {
                // The first char below 0xD800 ends the value and is shifted in whole at the
                // current offset. The structure string must contain such a char, or charAt throws.
                this.flags = i | (nextChar << i2);
                return;
            } else {
                i |= (nextChar & 8191) << i2;
                i2 += 13;
                i3 = i4;
            }
        }
    }

    @Override
    public final zzbgs getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final boolean isProto2() {
        // Bit 1 of flags. With flags 3, this returns true.
        return (this.flags & 2) == 2;
    }

    @Override
    public final int getEncoding() {
        // Bit 0 set gives 1, clear gives 2. For example, flags 3 gives 1 and flags 2 gives 2.
        return (this.flags & 1) == 1 ? 1 : 2;
    }
}
