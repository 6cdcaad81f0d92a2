/*
 * Abstract base declaring lookup, which returns a FieldSet for a value, and update.
 */
package unnamed;

public abstract class ValueStore {
    public abstract FieldSet lookup(Object value);

    public abstract void update(Object value);
}
