/*
 * Shared two-argument function that casts its arguments to a MemberDeserializer and a
 * ProtoBuf.Property and returns loadProperty(property, true).
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;

public final class PropertyDeserializerFn implements Function2 {
    public static final PropertyDeserializerFn INSTANCE = new PropertyDeserializerFn();

    @Override
    public final Object invoke(Object deserializer, Object proto) {
        MemberDeserializer memberDeserializer = (MemberDeserializer) deserializer;
        ProtoBuf.Property property = (ProtoBuf.Property) proto;
        KClassImpl.Companion companion = KClassImpl.Companion;
        // The null checks run in order, so a null deserializer fails before a null property does;
        // wrong types fail earlier, at the casts.
        memberDeserializer.getClass();
        property.getClass();
        return memberDeserializer.loadProperty(property, true);
    }
}
