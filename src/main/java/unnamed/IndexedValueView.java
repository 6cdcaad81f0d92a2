/*
 * Iterates the values of an ArrayBackedMap by index, reading each position from the map's value
 * array.
 */
package unnamed;

public final class IndexedValueView extends ArrayBackedMap<Object, Object>.IndexedIterator<Object> {
    public final ArrayBackedMap outer;

    public IndexedValueView(final ArrayBackedMap outer) {
        outer.super();
        this.outer = outer;
    }

    @Override
    public final Object elementAt(final int n) {
        // n must be a valid index into the value array.
        return this.outer.valueArray()[n];
    }
}
