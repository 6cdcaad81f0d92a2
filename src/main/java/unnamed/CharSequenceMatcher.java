/*
 * Abstract pattern that matches a character sequence and reports its length and source text.
 */
package unnamed;

public abstract class CharSequenceMatcher {
    public abstract int length();

    public abstract RegexPattern.RegexMatcher match(CharSequence charSequence);

    public abstract String pattern();
}
