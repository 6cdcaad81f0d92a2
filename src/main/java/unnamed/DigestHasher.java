/*
 * Feeds byte arrays into a MessageDigest and produces a BytesHashCode exactly once. After zzc sets
 * finished, both methods fail their zzbm.zzf check, so the hasher cannot be reused.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzbm;
import com.google.android.gms.internal.fido.zzft;
import com.google.android.gms.internal.fido.zzfv;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Arrays;

public final class DigestHasher implements zzfv {
    public final MessageDigest digest;
    public final int outputBytes;
    public boolean finished;

    public DigestHasher(MessageDigest digest, int outputBytes) {
        this.digest = digest;
        this.outputBytes = outputBytes;
        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    public final zzfv zza(byte[] bytes) {
        // A null array fails here with a NullPointerException, before the finished check.
        bytes.getClass();
        int length = bytes.length;
        zzbm.zzf(!this.finished, "Cannot re-use a Hasher after calling hash() on it");
        this.digest.update(bytes, 0, length);
        return this;
    }

    @Override
    public final zzft zzc() {
        zzbm.zzf(!this.finished, "Cannot re-use a Hasher after calling hash() on it");
        // The flag is set before digest() runs, which also resets the MessageDigest.
        this.finished = true;
        MessageDigest messageDigest = this.digest;
        int digestLength = messageDigest.getDigestLength();
        int i = this.outputBytes;
        // Truncate the digest when fewer output bytes are requested.
        if (i != digestLength) {
            // For example, a 32-byte digest with outputBytes 16 keeps the first 16 bytes. A larger
            // outputBytes makes copyOf pad with zero bytes.
            return new BytesHashCode(Arrays.copyOf(messageDigest.digest(), i));
        }
        return new BytesHashCode(messageDigest.digest());
    }
}
