/*
 * Holds field values keyed by zzep descriptors in a SortedFieldMap and checks each value's Java
 * type against its descriptor before storing it. clone() replays entries through setField, so
 * copied values are rechecked and repeated lists copied again. makeImmutable() calls zzi on stored
 * zzev values and freezes the map; after that the flag stays true and repeat calls return at once.
 * equals and hashCode depend only on the map contents.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzef;
import com.google.android.gms.internal.auth.zzep;
import com.google.android.gms.internal.auth.zzev;
import com.google.android.gms.internal.auth.zzex;
import com.google.android.gms.internal.auth.zzfa;
import com.google.android.gms.internal.auth.zzfc;
import com.google.android.gms.internal.auth.zzfx;
import com.google.android.gms.internal.auth.zzho;
import com.google.android.gms.internal.auth.zzhp;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FieldSet {
    public static final int ZERO;
    public boolean immutable;
    /**
     * Built with an argument of 16 for mutable sets and 0 for the frozen one; clone() reads both
     * its entryList and its overflowEntries.
     */
    public final SortedFieldMap fieldMap;

    static {
        ZERO = 0;
        new FieldSet(0);
    }

    public FieldSet() {
        this.fieldMap = new SortedFieldMap(16);
    }

    // Creates an empty field set that is made immutable right away.
    public FieldSet(int i) {
        this.fieldMap = new SortedFieldMap(0);
        makeImmutable();
        makeImmutable();
    }

    /**
     * Reports a mismatch through LibraryResultCreator.throwIllegalArgument, with the field number,
     * java type and value class in the message, when the value's class does not fit the java type
     * of field.zzb().
     */
    public static final void checkFieldType(zzep field, Object value) {
        boolean matches;
        zzho fieldType = field.zzb();
        Charset charset = zzfa.a;
        // A null value stops here with NullPointerException before any type test is made.
        value.getClass();
        zzhp javaType = fieldType.zza();
        zzho doubleType = zzho.DOUBLE;
        zzhp intType = zzhp.INT;
        // Ordinals 0 to 5 each accept exactly one class, so ordinal 1 accepts a Long but rejects
        // an Integer 5; ordinals 6 to 8 each accept either of two classes and return right away on
        // a match; any other ordinal is reported as a mismatch.
        switch (javaType.ordinal()) {
            case 0:
                matches = value instanceof Integer;
                break;
            case 1:
                matches = value instanceof Long;
                break;
            case 2:
                matches = value instanceof Float;
                break;
            case 3:
                matches = value instanceof Double;
                break;
            case 4:
                matches = value instanceof Boolean;
                break;
            case 5:
                matches = value instanceof String;
                break;
            case 6:
                if (!(value instanceof zzef) && !(value instanceof byte[])) {
                    LibraryResultCreator.throwIllegalArgument("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", new Object[]{Integer.valueOf(field.zza()), field.zzb().zza(), value.getClass().getName()});
                    return;
                }
                return;
            case 7:
                if (!(value instanceof Integer) && !(value instanceof zzex)) {
                    LibraryResultCreator.throwIllegalArgument("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", new Object[]{Integer.valueOf(field.zza()), field.zzb().zza(), value.getClass().getName()});
                    return;
                }
                return;
            case 8:
                if (!(value instanceof zzfx) && !(value instanceof zzfc)) {
                    LibraryResultCreator.throwIllegalArgument("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", new Object[]{Integer.valueOf(field.zza()), field.zzb().zza(), value.getClass().getName()});
                    return;
                }
                return;
            default:
                LibraryResultCreator.throwIllegalArgument("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", new Object[]{Integer.valueOf(field.zza()), field.zzb().zza(), value.getClass().getName()});
                return;
        }
        if (!matches) {
            LibraryResultCreator.throwIllegalArgument("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", new Object[]{Integer.valueOf(field.zza()), field.zzb().zza(), value.getClass().getName()});
        }
    }

    /**
     * Runs only once: zzi is called on each zzev value in entryList, then the map itself is frozen
     * and the flag set, so a second call finds immutable true and does nothing.
     */
    public final void makeImmutable() {
        if (!this.immutable) {
            int i = 0;
            while (true) {
                SortedFieldMap sortedFieldMap = this.fieldMap;
                if (i < sortedFieldMap.entryList.size()) {
                    Map.Entry entry = (Map.Entry) sortedFieldMap.entryList.get(i);
                    if (entry.getValue() instanceof zzev) {
                        ((zzev) entry.getValue()).zzi();
                    }
                    i++;
                } else {
                    sortedFieldMap.makeImmutable();
                    this.immutable = true;
                    return;
                }
            }
        }
    }

    /**
     * For a repeated field (zzc() true) the value must be a List; its elements are copied into a
     * new ArrayList, each is checked, and the copy is stored, so later changes to the caller's
     * list do not reach this set. A list [1, 2] on a repeated field whose java type has ordinal 0
     * passes two checks and a fresh two-element list is stored.
     */
    public final void setField(zzep field, Object value) {
        if (field.zzc()) {
            if (!(value instanceof List)) {
                // A non-List value is reported through SessionTokenCreator and nothing is stored.
                SessionTokenCreator.throwIllegalArgument("Wrong object type used with protocol message reflection.");
                return;
            }
            ArrayList arrayList = new ArrayList();
            arrayList.addAll((List) value);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                checkFieldType(field, arrayList.get(i));
            }
            value = arrayList;
        } else {
            // A single value is checked as it is and stored without copying.
            checkFieldType(field, value);
        }
        this.fieldMap.put(field, value);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        FieldSet fieldSet = new FieldSet();
        for (int i = 0; i < this.fieldMap.entryList.size(); i++) {
            Map.Entry entry = (Map.Entry) this.fieldMap.entryList.get(i);
            fieldSet.setField((zzep) entry.getKey(), entry.getValue());
        }
        for (Map.Entry entry : this.fieldMap.overflowEntries.isEmpty() ? EmptyMapHolder.EMPTY_SET : this.fieldMap.overflowEntries.entrySet()) {
            fieldSet.setField((zzep) entry.getKey(), entry.getValue());
        }
        return fieldSet;
    }

    /**
     * Two sets are equal when their maps are equal; the immutable flag plays no part, so a frozen
     * set can equal its mutable clone.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldSet)) {
            return false;
        }
        return this.fieldMap.equals(((FieldSet) other).fieldMap);
    }

    @Override
    public final int hashCode() {
        return this.fieldMap.hashCode();
    }
}
