package unnamed

/** Empty annotation holders for the properties E and PI. */
open class MathConstantsKt {
    /**
     * Both functions have empty bodies and return nothing.
     */
    companion object {
        @JvmStatic
        fun `getE$annotations`() {
        }

        @JvmStatic
        fun `getPI$annotations`() {
        }
    }
}
