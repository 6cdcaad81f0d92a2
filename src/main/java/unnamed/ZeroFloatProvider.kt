/*
 * Float provider that returns zero on every call and keeps no state.
 */
package unnamed

object ZeroFloatProvider : Function0<Float> {
    override fun invoke(): Float {
        return 0f
    }
}
