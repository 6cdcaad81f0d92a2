/*
 * Guava function that wraps each map entry in MutableTypeToInstanceMap's unmodifiable entry,
 * giving callers that map over entries a read-only view.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.reflect.MutableTypeToInstanceMap;

import java.util.Map;

public final class EntryToMapFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        return new MutableTypeToInstanceMap.UnmodifiableEntry<>(entry);
    }
}
