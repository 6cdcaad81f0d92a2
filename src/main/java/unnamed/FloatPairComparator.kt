/*
 * Inline value class whose kind chooses which zzpc value zza returns. Kind 2 returns zzL, and any
 * other kind returns zzai converted to Int. A static comparator orders longs that carry a float in
 * their upper 32 bits and a flag in their lower 32.
 */
package unnamed

import com.google.android.gms.internal.cast.zzsl
import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.measurement.internal.zzfy

@kotlin.jvm.JvmInline
value class FloatPairComparator(val kind: Int) : zzsl, ValueSource {
  companion object {
    val ONE = FloatPairComparator(1)
    val TWO = FloatPairComparator(2)
    val THREE = FloatPairComparator(3)

    /**
     * Values with a non-zero low half sort first; otherwise they are ordered by the float in the high half.
     */
    @JvmStatic
    fun compareFloatHalves(l1: Long, l2: Long): Int {
      val hasLow1 = (l1 and 0x00000000FFFFFFFFL).toInt() != 0
      val hasLow2 = (l2 and 0x00000000FFFFFFFFL).toInt() != 0

      if (hasLow1 != hasLow2) {
        return if (hasLow1) -1 else 1
      }

      val minLowerBound1 = Float.fromBits((l1 shr 32).toInt())
      val minLowerBound2 = Float.fromBits((l2 shr 32).toInt())

      // Example: upper halves of 1.5f and 2.0f give signum(-0.5) = -1. If either upper half is
      // NaN, signum is NaN, which converts to 0, so the two compare as equal.
      return Math.signum(minLowerBound1 - minLowerBound2).toInt()
    }
  }

  override fun zza(): Any? {
    return when (kind) {
      2 -> {
        zzfy.a
        zzpc.zzL()
      }
      else -> {
        zzfy.a
        zzpc.zzai().toInt()
      }
    }
  }
}
