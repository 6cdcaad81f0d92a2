/*
 * Declares one lookup that returns a StackTraceElement for a given Class.
 */
package unnamed;

public interface StackTraceCallerFinder {

  StackTraceElement findStackTraceElement(Class sdk);
}
