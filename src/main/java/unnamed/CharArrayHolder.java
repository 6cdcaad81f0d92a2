/*
 * Pairs a label, kept in the inherited label field, with a character array.
 */
package unnamed;

public final class CharArrayHolder extends LabelledToggle {
    public final char[] chars;

    public CharArrayHolder(String label, char[] chars) {
        this.label = label;
        this.chars = chars;
    }
}
