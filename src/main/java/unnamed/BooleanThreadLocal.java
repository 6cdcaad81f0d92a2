/*
 * Thread-local flag that each thread sees as Boolean.FALSE until that thread sets its own value.
 */
package unnamed;

public final class BooleanThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
