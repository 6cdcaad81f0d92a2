package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.random.Random

/**
 * Yields a random id from 65536 up to [Int.MAX_VALUE].
 */
class RandomIdGenerator(arity: Int) : Lambda<Any>(arity), () -> Any {
    /**
     * nextInt gives 0 to 2147418111, and adding 65536 reaches 2147483647 exactly, so it never
     * overflows.
     */
    override fun invoke(): Any = Random.nextInt(2147418112) + 65536

    companion object {
        @JvmField
        val INSTANCE = RandomIdGenerator(0)
    }
}
