/*
 * A callback with no arguments and no result, run only for its side effects.
 */
package unnamed;

public interface Action2 {
    void execute();
}
