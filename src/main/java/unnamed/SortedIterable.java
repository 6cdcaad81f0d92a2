package unnamed;

import java.util.Comparator;

/**
 * Iterable that also exposes the Comparator defining its element order.
 */
public interface SortedIterable extends Iterable {
    Comparator comparator();
}
