/*
 * Singleton function that deserializes a property through a member deserializer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.KPackageImpl;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;

public final class PropertyLoader implements Function2 {
    public static final PropertyLoader INSTANCE = new PropertyLoader();

    @Override
    public final Object invoke(Object receiver, Object proto) {
        MemberDeserializer deserializer = (MemberDeserializer) receiver;
        ProtoBuf.Property property = (ProtoBuf.Property) proto;
        int packageImplValue = KPackageImpl.e;
        // Always passes true as the second argument of loadProperty.
        return deserializer.loadProperty(property, true);
    }
}
