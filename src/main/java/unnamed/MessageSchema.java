/*
 * Per-type operations on message objects: checking initialization, making a message immutable,
 * writing, merging from a byte range or from another message, hashing, equality, size and creating
 * new instances.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfi;

import java.io.IOException;

public interface MessageSchema<T> {
    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    void writeTo(Object message, SchemaWriter writer) throws IOException;

    void mergeFrom(Object message, byte[] data, int position, int limit, DecoderRegisters registers) throws IOException;

    int computeHashCode(zzfi message);

    int getSerializedSize(zzfi message);

    boolean isEqual(zzfi message, zzfi other);

    void mergeInto(Object message, Object other);

    Object newInstance();
}
