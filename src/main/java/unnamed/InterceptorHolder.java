/*
 * On construction, builds a CompositeMessageFactory from ProtoMessageInfoFactory followed by the
 * shared NoOpServiceProvider, and keeps it as interceptors.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmp;

import java.nio.charset.Charset;

public final class InterceptorHolder {
    /**
     * A single NoOpServiceProvider is shared by every holder.
     */
    public static final NoOpServiceProvider sharedHelper = new NoOpServiceProvider();
    public final CompositeMessageFactory interceptors;

    public InterceptorHolder() {
        DefaultsHolder defaultsHolder = DefaultsHolder.INSTANCE;
        Interceptor2[] factories = {ProtoMessageInfoFactory.INSTANCE, sharedHelper};
        CompositeMessageFactory compositeFactory = new CompositeMessageFactory(factories);
        Charset charset = zzmp.a;
        this.interceptors = compositeFactory;
    }
}
