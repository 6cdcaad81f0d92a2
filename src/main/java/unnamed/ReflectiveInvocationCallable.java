/*
 * Callable that invokes a stored Method on a receiver with stored arguments and returns the
 * result. Any throwable escapes call() without being declared.
 */
package unnamed;

import com.google.common.util.concurrent.SimpleTimeLimiter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public final class ReflectiveInvocationCallable implements Callable {
    public final Object[] args;
    public final Method method;
    public final Object receiver;

    public ReflectiveInvocationCallable(Object obj, Method method, Object[] objArr) {
        this.method = method;
        this.receiver = obj;
        this.args = objArr;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        try {
            Method method = this.method;
            Object obj = this.receiver;
            Object[] objArr = this.args;
            try {
                return method.invoke(obj, objArr);
            } catch (InvocationTargetException e) {
                // An InvocationTargetException goes to SimpleTimeLimiter.b with false. The throw
                // null after it is reached only if b returns, and the resulting
                // NullPointerException is rethrown by the outer catch.
                SimpleTimeLimiter.b(e, false);
                throw null;
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked ones such as IllegalAccessException, is rethrown
            // as it is through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
