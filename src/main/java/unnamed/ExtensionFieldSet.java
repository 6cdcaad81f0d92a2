/*
 * Holds field values keyed by descriptor in a FieldMap and checks each value's Java type on the
 * way in. setField validates a single value, or copies a repeated value's list and validates each
 * element. clone rebuilds a mutable set through setField, and makeImmutable freezes nested values
 * and then the map, only once. Equality and hashing are those of the map.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzrm;
import com.google.android.gms.internal.cast.zzsa;
import com.google.android.gms.internal.cast.zzsh;
import com.google.android.gms.internal.cast.zzsj;
import com.google.android.gms.internal.cast.zzsq;
import com.google.android.gms.internal.cast.zzsu;
import com.google.android.gms.internal.cast.zztp;
import com.google.android.gms.internal.cast.zzvg;
import com.google.android.gms.internal.cast.zzvh;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ExtensionFieldSet {
    public static final int DEFAULT_FIELD_NUMBER;
    public boolean isImmutable;
    public final FieldMap fields;

    static {
        new ExtensionFieldSet(0);
        DEFAULT_FIELD_NUMBER = 0;
    }

    // Reports a value whose type does not fit the field's declared java type.
    public static final void checkValueType(zzsa descriptor, Object value) {
        // Dispatches on the ordinal of the field type's zza() value: ordinals 0 to 8 each accept a
        // fixed set of Java classes, and any other ordinal never matches. For example, a Long
        // passed where ordinal 0 applies fails, because only Integer is accepted there.
        zzvg fieldType = descriptor.zzb();
        Charset charset = zzsq.a;
        value.getClass();
        zzvg doubleType = zzvg.DOUBLE;
        zzvh intType = zzvh.INT;
        boolean matches;
        switch (fieldType.zza().ordinal()) {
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
                matches = value instanceof zzrm || value instanceof byte[];
                break;
            case 7:
                matches = value instanceof Integer || value instanceof zzsj;
                break;
            case 8:
                matches = value instanceof zztp || value instanceof zzsu;
                break;
            default:
                matches = false;
                break;
        }
        // A mismatch is handed to ErrorReporter with the field number, the expected java type and
        // the value's class name.
        if (!matches) {
            ErrorReporter.reportFormatted("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n",
                    new Object[]{descriptor.zza(), descriptor.zzb().zza(), value.getClass().getName()});
        }
    }

    public final void makeImmutable() {
        // Freezing is done once; later calls, including the second call in the int constructor,
        // return here.
        if (this.isImmutable) {
            return;
        }
        FieldMap fieldMap = this.fields;
        int i = 0;
        // Only the indexed entry list is walked here; each value that is a zzsh gets zzE() before
        // the map itself is frozen.
        while (i < fieldMap.entries.size()) {
            Map.Entry entry = (Map.Entry) fieldMap.entries.get(i);
            if (entry.getValue() instanceof zzsh) {
                ((zzsh) entry.getValue()).zzE();
            }
            i++;
        }
        fieldMap.makeImmutable();
        this.isImmutable = true;
    }

    public final void setField(zzsa zzsaVar, Object value) {
        // zzc() picks the path: false validates the value directly, while true requires a List
        // whose elements are each checked.
        if (!zzsaVar.zzc()) {
            checkValueType(zzsaVar, value);
        } else if (!(value instanceof List)) {
            Logger5.reportError("Wrong object type used with protocol message reflection.");
            return;
        } else {
            // The list is copied first, so later changes to the caller's list do not alter the
            // stored value, and the checks run on the copy.
            ArrayList arrayList = new ArrayList();
            arrayList.addAll((List) value);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                checkValueType(zzsaVar, arrayList.get(i));
            }
            value = arrayList;
        }
        this.fields.put(zzsaVar, value);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The copy starts mutable whatever this set's state. Every value goes through setField
        // again, so repeated values get fresh ArrayList copies.
        ExtensionFieldSet extensionFieldSet = new ExtensionFieldSet();
        for (int i = 0; i < this.fields.entries.size(); i++) {
            Map.Entry entry = (Map.Entry) this.fields.entries.get(i);
            extensionFieldSet.setField((zzsa) entry.getKey(), entry.getValue());
        }
        // Entries beyond the indexed list live in overflowEntries; an empty overflow is swapped
        // for the shared empty entry set.
        for (Map.Entry entry2 : this.fields.overflowEntries.isEmpty() ? EmptyFieldMap.EMPTY_ENTRIES : fields.overflowEntries.entrySet()) {
            extensionFieldSet.setField((zzsa) entry2.getKey(), entry2.getValue());
        }
        return extensionFieldSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ExtensionFieldSet)) {
                return false;
            }
            return this.fields.equals(((ExtensionFieldSet) obj).fields);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * Passes 16 to FieldMap and leaves the set mutable, unlike the int constructor, which freezes
     * an empty set at once.
     */
    public ExtensionFieldSet() {
        this.fields = new FieldMap(16);
    }

    public ExtensionFieldSet(int i) {
        this.fields = new FieldMap(0);
        makeImmutable();
        makeImmutable();
    }
}
