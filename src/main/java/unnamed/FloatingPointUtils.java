/*
 * Static numeric and platform helpers that share no state, plus a singleton ValueSupplier.
 * bigIntegerToDouble builds a double's bits directly from a BigInteger and rounds to nearest.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.common.base.Preconditions;

import java.math.BigInteger;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FloatingPointUtils implements ValueSupplier {
    public static final FloatingPointUtils INSTANCE = new FloatingPointUtils();

    public static double bigIntegerToDouble(BigInteger x) {
        BigInteger asShiftedLong = x.abs();
        int e = asShiftedLong.bitLength() - 1;
        // e is the position of the top set bit. Below 2^63 the value fits in a long, whose
        // conversion to double already rounds, and zero (e = -1) also takes this path.
        if (e < 63) {
            return x.longValue();
        }
        if (e > 1023) {
            return (double) x.signum() * Double.POSITIVE_INFINITY;
        }
        // Keeps 53 significand bits plus one rounding bit; for x = 2^63, shift is 10 and
        // twiceSignificand is 2^53.
        int shift = (asShiftedLong.bitLength() - 53) - 1;
        long twiceSignificand = asShiftedLong.shiftRight(shift).longValue();
        long signifcand = (twiceSignificand >> 1) & 4503599627370495L;
        // Rounds half to even: the value goes up when the rounding bit is set and either the kept
        // bits are odd or some dropped bit below it is set.
        if ((twiceSignificand & 1) != 0 && ((signifcand & 1) != 0 || asShiftedLong.getLowestSetBit() < shift)) {
            signifcand++;
        }
        // A rounding carry out of the 52 fraction bits spills into the exponent. Masking signum -1
        // with Long.MIN_VALUE leaves only the sign bit.
        return Double.longBitsToDouble(((long) (e + 1023) << 52) + signifcand | ((long) x.signum() & Long.MIN_VALUE));
    }

    public static double nonNegative(double value) {
        Preconditions.checkArgument(!Double.isNaN(value));
        return Math.max(value, 0.0d);
    }

    public static Set loadEmojiConsistencySet() {
        Set set;
        // Any reflection failure gives the empty set, and so does a null result. Otherwise the set
        // is returned only if every element is an int[], so a single other element also gives the
        // empty set.
        try {
            Object obj = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (obj == null) {
                set = Collections.EMPTY_SET;
            } else {
                Set set2 = (Set) obj;
                set = Collections.EMPTY_SET;
                Iterator it = set2.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (!(it.next() instanceof int[])) {
                            break;
                        }
                    } else {
                        set = set2;
                        break;
                    }
                }
            }
        } catch (Throwable unused) {
            return Collections.EMPTY_SET;
        }
        return set;
    }

    public static long doubleToSignificandBits(double value) {
        Preconditions.checkArgument(isFinite(value), "not a normal value");
        int e = Math.getExponent(value);
        long bits = Double.doubleToRawLongBits(value);
        long bits2 = bits & 4503599627370495L;
        // Exponent -1023 marks zero or a subnormal, which has no implicit leading bit. Normal
        // values get bit 52 added, so 1.0 gives 2^52.
        return e == -1023 ? bits2 << 1 : bits2 | 4503599627370496L;
    }

    public static boolean isFinite(double value) {
        // getExponent returns 1024 for NaN and the infinities.
        return Math.getExponent(value) <= 1023;
    }

    @Override
    public Object get() {
        List list = zzfy.a;
        return zzpc.zzk();
    }
}
