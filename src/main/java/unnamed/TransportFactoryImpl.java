/*
 * Transport factory that builds TransportImpl objects sharing one transport context and runtime,
 * but only for encodings in the set given at construction.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;

import java.util.Set;

public final class TransportFactoryImpl implements com.google.android.datatransport.TransportFactory {
    public final Set<Encoding> supportedEncodings;
    public final TransportContext transportContext;
    public final TransportRuntime transportRuntime;

    public TransportFactoryImpl(Set set, TransportContext transportContext, TransportRuntime transportRuntime) {
        this.supportedEncodings = set;
        this.transportContext = transportContext;
        this.transportRuntime = transportRuntime;
    }

    @Override // com.google.android.datatransport.TransportFactory
    public final <T> Transport<T> getTransport(String str, Class<T> cls, Transformer<T, byte[]> transformer) {
        // The overload without an encoding uses "proto", so it succeeds only if the set contains
        // Encoding.of("proto").
        return getTransport(str, cls, Encoding.of("proto"), transformer);
    }

    @Override // com.google.android.datatransport.TransportFactory
    public final <T> Transport<T> getTransport(String str, Class<T> cls, Encoding encoding, Transformer<T, byte[]> transformer) {
        Set<Encoding> set = this.supportedEncodings;
        if (set.contains(encoding)) {
            return new com.google.android.datatransport.runtime.TransportImpl<>(this.transportContext, str, encoding, transformer, this.transportRuntime);
        }
        // An unsupported encoding is reported through Diagnostics, together with the requested
        // encoding and the full set, and the caller gets null rather than an exception.
        Diagnostics.report("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, set});
        return null;
    }
}
