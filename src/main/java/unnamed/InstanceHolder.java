/*
 * Holds one shared DefaultComponent, created when this class is first initialised.
 */
package unnamed;

public final class InstanceHolder {
    public static final DefaultComponent instance = new DefaultComponent();
}
