package unnamed;

/** A simple container for an integer value. */
public final class IntBox {

  /**
   * Starts at 0 whichever constructor is used.
   */
  public int value;

  public IntBox() {
  }

  // The argument is not stored.
  public IntBox(int i) {
  }
}
