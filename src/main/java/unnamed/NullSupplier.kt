/*
 * A zero-argument function that always returns null, shared through INSTANCE.
 */
package unnamed

internal class NullSupplier : Function0<Any?> {
  override fun invoke(): Any? {
    return null
  }

  public companion object {
    @JvmField
    public val INSTANCE: NullSupplier = NullSupplier()
  }
}
