/*
 * Abstract contract for an unknown-field store: add a varint by field number, merge, freeze, and
 * move zzha values to and from a message; every argument is an untyped Object.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzha;

public abstract class UnknownFieldSchema {
    public abstract void addVarint(int i, long j, Object obj);

    public abstract Object merge(Object obj, Object obj2);

    public abstract void makeImmutable(Object obj);

    public abstract void setToMessage(Object obj, Object obj2);

    public abstract zzha getFromMessage(Object obj);

    public abstract zzha toImmutable(Object obj);
}
