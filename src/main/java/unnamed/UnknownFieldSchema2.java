/*
 * Abstract operations on an untyped object: two return ints, one returns a zzus, one combines two
 * objects into a result, and two return nothing.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzus;

public abstract class UnknownFieldSchema2 {
    public abstract void clearUnknownFields(Object obj);

    public abstract int getFieldCount(Object obj);

    public abstract zzus getUnknownFields(Object obj);

    public abstract int getSerializedSize(Object obj);

    public abstract Object mergeFromUnknown(Object obj, Object obj2);

    public abstract void setUnknownFields(Object obj, Object obj2);
}
