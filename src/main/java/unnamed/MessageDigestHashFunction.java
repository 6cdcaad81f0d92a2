/*
 * Wraps a java.security MessageDigest algorithm as a hash function whose output may be cut to a
 * fixed number of leading bytes. The function keeps one prototype digest that is never fed data.
 * NewHasher clones it when cloning worked at construction, and otherwise looks up a new instance
 * by algorithm name. Each hasher takes input until hash is called once, then refuses further use.
 * Serialization writes only the algorithm name, byte count and display name, and rebuilds through
 * the checking constructor.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.hash.HashCode;
import com.google.common.hash.Hasher;
import com.google.errorprone.annotations.Immutable;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

@Immutable
public final class MessageDigestHashFunction extends HashFunctionBase implements Serializable {
    public final MessageDigest digest;
    /**
     * Output length in bytes, never more than the digest's own length.
     */
    public final int bytes;
    /**
     * Set once by a trial clone. When false, every new hasher needs a fresh getInstance lookup.
     */
    public final boolean supportsClone;
    public final String name;

    public MessageDigestHashFunction(String algorithmName, int bytes, String toString) {
        super(0);
        this.name = Preconditions.checkNotNull(toString);
        MessageDigest tmp;
        try {
            tmp = MessageDigest.getInstance(algorithmName);
        } catch (NoSuchAlgorithmException e) {
            Exceptions.rethrow(e);
            throw null;
        }
        this.digest = tmp;
        int maxLength = digest.getDigestLength();
        boolean cloneable = false;
        // The range is inclusive at both ends. For SHA-256, whose digest is 32 bytes, any value
        // from 4 to 32 passes, while 3 or 33 is rejected with IllegalArgumentException.
        Preconditions.checkArgument(bytes >= 4 && bytes <= maxLength,
                "bytes (%s) must be >= 4 and < %s", bytes, maxLength);
        this.bytes = bytes;
        try {
            digest.clone();
            cloneable = true;
        } catch (CloneNotSupportedException e) {
            // digest cannot be cloned
        }
        this.supportsClone = cloneable;
    }

    public MessageDigestHashFunction(String algorithmName, String toString) {
        super(0);
        MessageDigest tmp;
        try {
            tmp = MessageDigest.getInstance(algorithmName);
        } catch (NoSuchAlgorithmException e) {
            Exceptions.rethrow(e);
            throw null;
        }
        this.digest = tmp;
        // Full-length output, so hash never truncates.
        this.bytes = digest.getDigestLength();
        this.name = Preconditions.checkNotNull(toString);
        boolean cloneable = false;
        try {
            digest.clone();
            cloneable = true;
        } catch (CloneNotSupportedException e) {
            // digest cannot be cloned
        }
        this.supportsClone = cloneable;
    }

    @Override
    public int bits() {
        // For example, 20 bytes gives 160 bits.
        return bytes * Byte.SIZE;
    }

    @Override
    public Hasher newHasher() {
        // A clone that fails here despite the earlier probe falls through to the lookup below.
        if (supportsClone) {
            try {
                return new MessageDigestHasher((MessageDigest)digest.clone(), bytes);
            } catch (CloneNotSupportedException e) {
                // falls through
            }
        }
        MessageDigest fresh;
        try {
            fresh = MessageDigest.getInstance(digest.getAlgorithm());
        } catch (NoSuchAlgorithmException e) {
            Exceptions.rethrow(e);
            return null;
        }
        return new MessageDigestHasher(fresh, bytes);
    }

    @Override
    public String toString() {
        return name;
    }

    public Object writeReplace() {
        return new SerializedForm(digest.getAlgorithm(), bytes, name);
    }

    public static final class SerializedForm implements Serializable {
        public final String algorithmName;
        public final int bytes;
        public final String toString;

        public SerializedForm(String algorithmName, int bytes, String toString) {
            this.algorithmName = algorithmName;
            this.bytes = bytes;
            this.toString = toString;
        }

        private Object readResolve() {
            // Running the constructor again repeats the range check and the clone probe on the
            // receiving side.
            return new MessageDigestHashFunction(algorithmName, bytes, toString);
        }
        private static final long serialVersionUID = 0;
    }

    public static final class MessageDigestHasher extends HasherBase {
        public final MessageDigest digest;
        public final int bytesLength;
        /**
         * Becomes true in hash. Every later update, and any second hash call, then fails
         * checkState with IllegalStateException.
         */
        public boolean done;

        public MessageDigestHasher(MessageDigest digest, int bytesLength) {
            this.digest = digest;
            this.bytesLength = bytesLength;
        }

        @Override
        public void updateByte(byte b) {
            Preconditions.checkState(!done, "Cannot re-use a Hasher after calling hash() on it");
            digest.update(b);
        }

        @Override
        public void updateBytes(int off, byte[] bytes, int len) {
            Preconditions.checkState(!done, "Cannot re-use a Hasher after calling hash() on it");
            digest.update(bytes, off, len);
        }

        @Override
        public void updateBuffer(ByteBuffer buffer) {
            Preconditions.checkState(!done, "Cannot re-use a Hasher after calling hash() on it");
            digest.update(buffer);
        }

        @Override
        public HashCode hash() {
            Preconditions.checkState(!done, "Cannot re-use a Hasher after calling hash() on it");
            done = true;
            // With a 32-byte digest and a bytesLength of 16, Arrays.copyOf keeps the first 16
            // bytes. Equal lengths skip the copy.
            return (bytesLength == digest.getDigestLength()) ? new HashCode.BytesHashCode(digest.digest())
                    : new HashCode.BytesHashCode(Arrays.copyOf(digest.digest(), bytesLength));
        }
    }
}
