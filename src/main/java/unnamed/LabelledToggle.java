/*
 * Mutable holder pairing a text label with an on/off flag.
 */
package unnamed;

public class LabelledToggle {

    public String label;
    public boolean enabled;
}
