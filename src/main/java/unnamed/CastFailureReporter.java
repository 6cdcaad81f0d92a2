package unnamed;

/**
 * Throws the NullPointerException that generated view bindings and null checks raise: a view
 * that a binding requires is missing from its layout, or a required argument is null. Callers
 * return right after the call, so every method throws.
 */
public final class CastFailureReporter {

  private CastFailureReporter() {
  }

  public static void report(String message) {
    throw new NullPointerException(message);
  }

  public static void reportMissing(String message) {
    throw new NullPointerException(message);
  }

  public static void reportFailure(String message) {
    throw new NullPointerException(message);
  }

  public static void fail(String message) {
    throw new NullPointerException(message);
  }

  public static void nullArgument(String name) {
    throw new NullPointerException(name);
  }
}
