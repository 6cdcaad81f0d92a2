/*
 * Condition whose every method casts this to Striped.g and delegates to that object's field a,
 * passing arguments and results through unchanged. Instances must therefore be Striped.g. Waiting,
 * timeout and interrupt behaviour is exactly that of the wrapped condition.
 */
package unnamed;

import com.google.common.util.concurrent.Striped;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;

public abstract class ForwardingCondition implements Condition {
    @Override
    public final boolean await(long l, TimeUnit timeUnit) throws InterruptedException {
        return ((Striped.g) this).a.await(l, timeUnit);
    }

    @Override
    public final long awaitNanos(long l) throws InterruptedException {
        return ((Striped.g) this).a.awaitNanos(l);
    }

    @Override
    public final void awaitUninterruptibly() {
        ((Striped.g) this).a.awaitUninterruptibly();
    }

    @Override
    public final boolean awaitUntil(Date date) throws InterruptedException {
        return ((Striped.g) this).a.awaitUntil(date);
    }

    @Override
    public final void signal() {
        ((Striped.g) this).a.signal();
    }

    @Override
    public final void signalAll() {
        ((Striped.g) this).a.signalAll();
    }

    @Override
    public final void await() throws InterruptedException {
        ((Striped.g) this).a.await();
    }
}
