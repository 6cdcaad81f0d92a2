/*
 * Declares the per-type operations a message schema supplies. It covers equality, hashing and
 * serialized size over zzmf messages, plus creating, merging, initialization checks, freezing and
 * writing for plain objects, with byte-range merging using an ExtensionRegistry.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmf;

import java.io.IOException;

public interface FieldSchema<T> {
    boolean equals(zzmf message, zzmf other);

    int getSerializedSize(zzmf message);

    int hashCode(zzmf message);

    boolean isInitialized(Object obj);

    void makeImmutable(Object obj);

    void mergeFrom(Object obj, Object other);

    void mergeFrom(Object obj, byte[] bytes, int offset, int limit, ExtensionRegistry extensionRegistry) throws IOException;

    Object newInstance();

    void writeTo(Object obj, FieldWriter fieldWriter) throws IOException;
}
