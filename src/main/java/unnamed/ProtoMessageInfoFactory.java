/*
 * Supplies message info only for subclasses of zzmf. isSupported tests assignability.
 * messageInfoFor calls zzl(3, null, null) on the object that zzmf.e returns for that class.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmf;

public final class ProtoMessageInfoFactory implements ServiceFactoryInterface {
    public static final ProtoMessageInfoFactory INSTANCE = new ProtoMessageInfoFactory();

    @Override // unnamed.ServiceFactoryInterface
    public final boolean isSupported(Class<?> cls) {
        return zzmf.class.isAssignableFrom(cls);
    }

    @Override // unnamed.ServiceFactoryInterface
    public final ServiceInstance messageInfoFor(Class<?> cls) {
        // An unsupported class, or any exception during the lookup, is logged and gives null
        // instead of throwing, so callers must handle null.
        if (zzmf.class.isAssignableFrom(cls)) {
            try {
                return (ServiceInstance) zzmf.e(cls.asSubclass(zzmf.class)).zzl(3, null, null);
            } catch (Exception e) {
                ToStringHelper.logError("Unable to get message info for ".concat(cls.getName()), e);
                return null;
            }
        } else {
            Logger5.logMessage("Unsupported message type: ".concat(cls.getName()));
            return null;
        }
    }
}
