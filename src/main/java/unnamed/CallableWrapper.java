/*
 * Pairs a Callable with its CallableTaskOwner on top of CallableTaskBase.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableWrapper extends CallableTaskBase {
    public final CallableTaskOwner parent;
    public final Callable callable;

    public CallableWrapper(CallableTaskOwner parent, Callable callable) {
        super();
        this.parent = parent;
        // getClass() throws NullPointerException at once on a null callable, before the field is
        // set.
        callable.getClass();
        this.callable = callable;
    }
}
