/*
 * Two-argument wrapper that forwards an Integer index and a value to another action. It returns
 * the value itself and discards the action's result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IndexedActionAdapter implements Function2 {
    public final Function2 action;

    public IndexedActionAdapter(Function2 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object index, Object value) {
        Integer index2 = (Integer) index;
        index2.intValue();
        action.invoke(index2, value);
        return value;
    }
}
