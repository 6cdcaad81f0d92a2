/*
 * Abstract class whose only constructor passes a raw Map straight to the constructor of g.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractMapMultimap<K, V> extends com.google.common.collect.g<K, V> {
    public AbstractMapMultimap(Map map) {
        super(map);
    }
}
