/*
 * Handles repeated list fields that are reached through a raw memory offset in a message object.
 * makeImmutable freezes this message's list at that offset, and mergeList appends the other
 * message's list at the same offset onto this one. Both methods read and write the field only
 * through MemoryUtil, and they store a new list object whenever the current one cannot be frozen
 * or grown in place. zzsx, zzuw and primitive zzsp lists each take their own branch, and every
 * other list is handled as a plain JDK list.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsp;
import com.google.android.gms.internal.cast.zzsw;
import com.google.android.gms.internal.cast.zzsx;
import com.google.android.gms.internal.cast.zzuw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldMerger extends ListFieldSchema {
    /**
     * Runtime class of a JDK unmodifiable list; any list of this class or a subclass is treated as
     * already frozen by makeImmutable and is copied before merging.
     */
    public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public final void makeImmutable(long offset, Object message) {
        List list = (List) MemoryUtil.getObject(offset, message);
        List immutableList;
        // zzsx lists supply their own frozen form through zzd, which is then written back in place
        // of the original.
        if (list instanceof zzsx) {
            immutableList = ((zzsx) list).zzd();
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            // Already unmodifiable, so the field is left untouched.
            return;
        } else {
            // A primitive zzsp list has zzb called only when zzc is true and is otherwise left
            // alone; in neither case is the field rewritten.
            if ((list instanceof PrimitiveList) && (list instanceof zzsp)) {
                zzsp protobufList = (zzsp) list;
                if (protobufList.zzc()) {
                    protobufList.zzb();
                    return;
                }
                return;
            }
            // Any other list is wrapped, so writes through the stored field throw
            // UnsupportedOperationException while the wrapped list object itself is unchanged.
            immutableList = Collections.unmodifiableList(list);
        }
        MemoryUtil.putObject(offset, message, immutableList);
    }

    @Override
    public final void mergeList(long offset, Object message, Object other) {
        List merged;
        // The source size is taken up front to size any replacement list.
        List source = (List) MemoryUtil.getObject(offset, other);
        int size = source.size();
        List target = (List) MemoryUtil.getObject(offset, message);
        // An empty target is always replaced by a new list of the same family with capacity for
        // the source, and the field is updated at once.
        if (target.isEmpty()) {
            if (target instanceof zzsx) {
                target = new zzsw(size);
            } else if ((target instanceof PrimitiveList) && (target instanceof zzsp)) {
                target = ((zzsp) target).zzg(size);
            } else {
                target = new ArrayList(size);
            }
            MemoryUtil.putObject(offset, message, target);
        } else {
            // A frozen JDK list is copied into an ArrayList with room for both lists before
            // anything is appended.
            if (unmodifiableListClass.isAssignableFrom(target.getClass())) {
                List arrayList = new ArrayList(target.size() + size);
                arrayList.addAll(target);
                MemoryUtil.putObject(offset, message, arrayList);
                target = arrayList;
            } else if (target instanceof zzuw) {
                zzsw lazyList = new zzsw(target.size() + size);
                lazyList.addAll(lazyList.size(), (zzuw) target);
                MemoryUtil.putObject(offset, message, lazyList);
                target = lazyList;
            } else if ((target instanceof PrimitiveList) && (target instanceof zzsp)) {
                zzsp protobufList = (zzsp) target;
                if (!protobufList.zzc()) {
                    target = protobufList.zzg(target.size() + size);
                    MemoryUtil.putObject(offset, message, target);
                }
            }
        }
        // Sizes are read after any replacement, so a target swapped in for an empty list counts as
        // 0.
        int targetSize = target.size();
        int sourceSize = source.size();
        // Appending happens only when both sides have elements.
        if (targetSize > 0 && sourceSize > 0) {
            target.addAll(source);
        }
        // When the target is empty, the source list object itself is stored, so both messages then
        // hold the same list. For example, sizes 0 and 3 leave the field pointing at the other
        // message's list, while sizes 2 and 3 leave a 5-element target.
        if (targetSize > 0) {
            merged = target;
        } else {
            merged = source;
        }
        MemoryUtil.putObject(offset, message, merged);
    }
}
