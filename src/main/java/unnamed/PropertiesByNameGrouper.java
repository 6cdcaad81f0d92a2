/*
 * Builds a map from property name to the descriptors that carry that name, reading the list from a
 * stored value held by the scope. The map keeps the order in which names first appear, and each
 * name's list keeps the descriptors in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;
import kotlin.reflect.jvm.internal.impl.storage.StorageKt;

public final class PropertiesByNameGrouper implements Function0 {
    public final DeserializedMemberScope.b scope;

    public PropertiesByNameGrouper(DeserializedMemberScope.b scope) {
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DeserializedMemberScope.b scope = this.scope;
        // The list comes from the scope's h value, read through StorageKt.getValue with the scope
        // as receiver and entry 4 of o.
        Iterable<PropertyDescriptor> iterable = (List) StorageKt.getValue(scope.h, scope, DeserializedMemberScope.b.o[4]);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (PropertyDescriptor propertyDescriptor : iterable) {
            Name name = propertyDescriptor.getName();
            Object obj = linkedHashMap.get(name);
            // A name seen for the first time gets a new list, so two descriptors named x end up
            // together in one list of two.
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(name, obj);
            }
            ((List) obj).add(propertyDescriptor);
        }
        // An empty property list gives an empty map.
        return linkedHashMap;
    }
}
