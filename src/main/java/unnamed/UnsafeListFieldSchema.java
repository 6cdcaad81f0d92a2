/*
 * Reads, freezes and merges list fields found at a raw offset inside an object, using
 * UnsafeMemoryHelper to read and replace the field. getList swaps in a copy when zzc() is false,
 * makeImmutable calls zzb() on the stored list, and mergeList combines the lists of two objects
 * into the first.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfp;

import java.util.List;

public final class UnsafeListFieldSchema extends StoreAccessor {
    @Override
    public final List getList(long j, Object foo) {
        zzbfp protobufList = (zzbfp) UnsafeMemoryHelper.accessor.getObjectField(j, foo);
        if (!protobufList.zzc()) {
            int size = protobufList.size();
            // The argument is 10 for an empty list and twice the size otherwise; for example, size
            // 4 gives 8.
            protobufList = protobufList.zzd(size == 0 ? 10 : size + size);
            // Writing the copy back means later reads get this list, not the old one.
            UnsafeMemoryHelper.putObject(j, foo, protobufList);
        }
        return protobufList;
    }

    @Override
    public final void makeImmutable(long j, Object foo) {
        ((zzbfp) UnsafeMemoryHelper.accessor.getObjectField(j, foo)).zzb();
    }

    @Override
    public final void mergeList(long j, Object foo, Object foo2) {
        UnsafeAccessor unsafeAccessor = UnsafeMemoryHelper.accessor;
        zzbfp protobufList = (zzbfp) unsafeAccessor.getObjectField(j, foo);
        List list = (zzbfp) unsafeAccessor.getObjectField(j, foo2);
        int size = protobufList.size();
        int size2 = list.size();
        // Lists are copied only when both sides have elements.
        if (size > 0 && size2 > 0) {
            if (!protobufList.zzc()) {
                protobufList = protobufList.zzd(size + size2);
            }
            protobufList.addAll(list);
        }
        // If the target was empty, the source list object itself is stored into foo, so both
        // objects then hold the same list.
        if (size > 0) {
            list = protobufList;
        }
        UnsafeMemoryHelper.putObject(j, foo, list);
    }
}
