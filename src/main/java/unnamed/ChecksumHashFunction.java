/*
 * Wraps a java.util.zip Checksum as a hash function. Each newHasher call gets a fresh Checksum
 * from the supplier. The inner ChecksumHasher feeds bytes straight into that Checksum. hash then
 * reads its value and turns it into an int or long HashCode, depending on bits, which the
 * constructor sets to 32.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.hash.HashCode;
import com.google.common.hash.Hasher;
import com.google.common.hash.Hashing;
import com.google.errorprone.annotations.Immutable;

import java.io.Serializable;
import java.util.zip.Checksum;

@Immutable
public final class ChecksumHashFunction extends AbstractHashFunction implements Serializable {
  public final ImmutableSupplier<? extends Checksum> checksumSupplier;
  public final int bits;
  public final String toString;

  /**
   * Both arguments go through Preconditions.checkNotNull, so a null supplier or name throws
   * NullPointerException during construction.
   */
  public ChecksumHashFunction(Hashing.a_2 checksumType, String toString) {
    super(0);
    this.checksumSupplier = Preconditions.checkNotNull(checksumType);
    Preconditions.checkArgument(true, "bits (%s) must be either 32 or 64", 32);
    this.bits = 32;
    this.toString = Preconditions.checkNotNull(toString);
  }

  @Override
  public final int bits() {
    return bits;
  }

  @Override
  public final Hasher newHasher() {
    // Hashers stay independent because each one gets its own Checksum, and a Checksum accumulates
    // state as bytes are fed in.
    return new ChecksumHasher(checksumSupplier.get());
  }

  @Override
  public final String toString() {
    return toString;
  }

  /**
   * Non-static, so hash can read the outer instance's bits field.
   */
  public final class ChecksumHasher extends AbstractByteHasher {

    public final Checksum checksum;

    public ChecksumHasher(Checksum checksum) {
      this.checksum = Preconditions.checkNotNull(checksum);
    }

    @Override
    public final void update(byte b) {
      checksum.update(b);
    }

    @Override
    public final void update(int off, byte[] bytes, int len) {
      checksum.update(bytes, off, len);
    }

    @Override
    public final HashCode hash() {
      long value = checksum.getValue();
      // With 32 bits the long value is cast to int, keeping its low 32 bits; for example,
      // 0x100000005L becomes 5.
      if (bits == 32) {
        return HashCode.fromInt((int) value);
      } else {
        return HashCode.fromLong(value);
      }
    }
  }

  private static final long serialVersionUID = 0L;
}
