/*
 * Read-only property delegate whose getValue returns the object given at construction on every
 * read, whatever the owner or property.
 */
package unnamed;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ConstantProperty implements ReadOnlyProperty {
    public final Object value;

    public ConstantProperty(Object obj) {
        this.value = obj;
    }

    @Override // kotlin.properties.ReadOnlyProperty
    public final Object getValue(Object thisRef, KProperty property) {
        return this.value;
    }
}
