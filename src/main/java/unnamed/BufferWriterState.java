/*
 * Holds a zzlr config together with mutable scratch fields (an object, two ints and a long) that
 * other code reads and writes, and builds short messages from two ints and two strings.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlr;

public final class BufferWriterState {
    public final zzlr config;
    public Object objectValue;
    public int intValue;
    public int secondIntValue;
    public long longValue;

    public BufferWriterState(zzlr config) {
        // Calling getClass on the config makes a null argument throw NullPointerException here
        // instead of later.
        config.getClass();
        this.config = config;
    }

    /**
     * The output order is str, i2, str2, then i. The builder's capacity is the digit counts of
     * both ints plus b; for example i=5, i2=120 and b=10 give 1+3+10=14.
     */
    public static String buildMessage(int i, int i2, byte b, String str, String str2) {
        int length = String.valueOf(i).length();
        int length2 = String.valueOf(i2).length();
        StringBuilder sb = new StringBuilder(length2 + b + length);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
        sb.append(i);
        return sb.toString();
    }
}
