/*
 * Map entry keyed by a Class that checks values as they are written: setValue casts the new value
 * to the key's type, using the wrapper class when the key is a primitive.
 */
package unnamed;

import com.google.common.collect.ForwardingMapEntry;
import com.google.common.primitives.Primitives;

import java.util.Map;

public final class PrimitiveWrappingMapEntry extends ForwardingMapEntry<Class<Object>, Object> {
    public final Map.Entry entry;

    public PrimitiveWrappingMapEntry(Map.Entry entry) {
        this.entry = entry;
    }

    @Override // com.google.common.collect.ForwardingObject
    public final Map.Entry<Class<Object>, Object> delegate() {
        return this.entry;
    }

    @Override // com.google.common.collect.ForwardingMapEntry, java.util.Map.Entry
    public final Object setValue(Object obj) {
        // For example, with key int.class, wrap gives Integer.class, so setting a Long throws
        // ClassCastException before the delegate entry changes.
        return super.setValue(Primitives.wrap((Class) getKey()).cast(obj));
    }
}
