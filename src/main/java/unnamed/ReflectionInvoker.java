/*
 * Calls an interface default method on a proxy. It builds a MethodHandles.Lookup for the declaring
 * class through a private constructor and invokes the method through a handle bound to the proxy.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

public final class ReflectionInvoker {
    @Nullable
    public static Constructor<MethodHandles.Lookup> lookupConstructor;

    // Uses the private Lookup constructor to bind the method for a special (non-virtual) call on the proxy
    @Nullable
    public static Object invokeDefaultMethod(Method method, Class<?> clazz, Object proxy, @Nullable Object[] args) throws Throwable {
        Constructor<MethodHandles.Lookup> lookupConstructor;
        if ((lookupConstructor = ReflectionInvoker.lookupConstructor) == null) {
            lookupConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, Integer.TYPE);
            lookupConstructor.setAccessible(true);
            ReflectionInvoker.lookupConstructor = lookupConstructor;
        }
        // An exception thrown by the target method propagates unwrapped through
        // invokeWithArguments.
        return lookupConstructor.newInstance(clazz, -1).unreflectSpecial(method, clazz).bindTo(proxy).invokeWithArguments(args);
    }
}
