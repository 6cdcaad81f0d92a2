/*
 * Supplies one of two lazily computed reflection values, chosen by kind. Kind 0 finds the
 * companion object of a deserialized class. It reads the companion name index from the class
 * proto, turns it into a Name with the descriptor's name resolver, and looks that name up as a
 * classifier in the descriptor's scope. Any other kind computes the caller for a property setter
 * accessor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KPropertyImpl;
import kotlin.reflect.jvm.internal.KPropertyImplKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public final class DeserializedCompanionFunction implements Function0 {
    public final int kind;
    public final Object target;

    public DeserializedCompanionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DeserializedClassDescriptor deserializedClassDescriptor = (DeserializedClassDescriptor) obj;
                ProtoBuf.Class classProto = deserializedClassDescriptor.d;
                // A class proto with no companion name returns null at once, so no name resolution
                // or scope lookup happens.
                if (!classProto.hasCompanionObjectName()) {
                    return null;
                }
                Name name = NameResolverUtilKt.getName(deserializedClassDescriptor.k.getNameResolver(), classProto.getCompanionObjectName());
                // The lookup is tagged FROM_DESERIALIZATION. A missing classifier, or one that is
                // not a ClassDescriptor, makes the result null.
                ClassifierDescriptor classifier = deserializedClassDescriptor.b().getContributedClassifier(name, NoLookupLocation.FROM_DESERIALIZATION);
                if (classifier instanceof ClassDescriptor) {
                    return (ClassDescriptor) classifier;
                }
                return null;
            default:
                KPropertyImpl.Setter setter = (KPropertyImpl.Setter) obj;
                KProperty<Object>[] properties = KPropertyImpl.Setter.i;
                return KPropertyImplKt._access$computeCallerForAccessor(setter, false);
        }
    }
}
