package unnamed

import kotlin.math.ln
import kotlin.math.sqrt
import kotlin.math.ulp

/** Common numeric constants */
object NumericConstants {

    /** log(2) */
    @JvmField
    val LN_2: Double = ln(2.0)

    /** The sqrt of the ulp of 1.0 (the machine epsilon) */
    @JvmField
    val SQRT_EPSILON: Double = sqrt(1.0.ulp)

    /** The sqrt of the [SQRT_EPSILON] */
    @JvmField
    val SQRT_SQRT_EPSILON: Double = sqrt(SQRT_EPSILON)

    /** Inverse of [SQRT_EPSILON] */
    @JvmField
    val INV_SQRT_EPSILON: Double = 1.0 / SQRT_EPSILON

    /** Inverse of [SQRT_SQRT_EPSILON] */
    @JvmField
    val INV_SQRT_SQRT_EPSILON: Double = 1.0 / SQRT_SQRT_EPSILON
}
