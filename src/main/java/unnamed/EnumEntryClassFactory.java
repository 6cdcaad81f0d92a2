/*
 * Builds the class descriptor for one enum entry of a deserialized class. The entry name is looked
 * up in the proto map held by classData, and a match becomes a synthetic enum-entry class
 * descriptor. Its annotations are wrapped in DeserializedAnnotations together with an
 * EnumEntryAnnotationsLoader, so the loader is handed over here and not run.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public final class EnumEntryClassFactory implements Function1 {
    public final DeserializedClassDescriptor.c classData;
    public final DeserializedClassDescriptor classDescriptor;

    public EnumEntryClassFactory(DeserializedClassDescriptor.c classData, DeserializedClassDescriptor classDescriptor) {
        this.classData = classData;
        this.classDescriptor = classDescriptor;
    }

    @Override
    public final Object invoke(Object arg) {
        Name name = (Name) arg;
        // getClass acts as a null check: a null name throws NullPointerException before the map
        // lookup.
        name.getClass();
        DeserializedClassDescriptor.c enumEntries = (this).classData;
        ProtoBuf.EnumEntry enumEntry = (ProtoBuf.EnumEntry) enumEntries.a.get(name);
        // A name that is not an enum entry of this class gives null, not an exception.
        if (enumEntry == null) {
            return null;
        }
        DeserializedClassDescriptor deserializedClassDescriptor = (this).classDescriptor;
        // The descriptor and its annotations use the same storage manager from getC, and the
        // source element is NO_SOURCE.
        return EnumEntrySyntheticClassDescriptor.create(deserializedClassDescriptor.getC().getStorageManager(), deserializedClassDescriptor, name, enumEntries.c_3, new DeserializedAnnotations(deserializedClassDescriptor.getC().getStorageManager(), new EnumEntryAnnotationsLoader(deserializedClassDescriptor, enumEntry)), SourceElement.NO_SOURCE);
    }
}
