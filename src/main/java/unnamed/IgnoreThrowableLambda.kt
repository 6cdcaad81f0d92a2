package unnamed

/**
 * Shared callback that takes a throwable. Invoking it does nothing, including when the throwable
 * is null.
 */
internal object IgnoreThrowableLambda : Function1<Throwable?, Unit> {
    // The throwable is deliberately ignored.
    override fun invoke(throwable: Throwable?) {
    }
}
