package unnamed

/** Number of available processors. */
object ProcessorCount {
  /**
   * The value is read once when the object initialises. Later changes in available processors are
   * not reflected.
   */
  val AVAILABLE_PROCESSORS: Int = Runtime.getRuntime().availableProcessors()
}
