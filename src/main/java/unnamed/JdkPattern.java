/*
 * Adapts a java.util.regex.Pattern to CharSequenceMatcher. match makes a fresh Matcher for each
 * input and wraps it in a JdkMatcher. getPattern and toString both give the regex source text.
 * length returns the pattern's flag bits.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class JdkPattern extends CharSequenceMatcher implements Serializable {
    private static final long serialVersionUID = 0;
    public final Pattern pattern;

    public static final class JdkMatcher extends MatcherBase {
        public final Matcher matcher;

        public JdkMatcher(Matcher matcher) {
            super(0);
            // A null Matcher is rejected with a NullPointerException before it is stored.
            Preconditions.checkNotNull(matcher);
            this.matcher = matcher;
        }
    }

    public JdkPattern(Pattern pattern) {
        // A null Pattern fails at construction, so every other method can dereference pattern
        // without a check.
        this.pattern = Preconditions.checkNotNull(pattern);
    }

    @Override
    public final int length() {
        return this.pattern.flags();
    }

    @Override
    public final JdkMatcher match(CharSequence charSequence) {
        return new JdkMatcher(this.pattern.matcher(charSequence));
    }

    @Override
    public final String getPattern() {
        return this.pattern.pattern();
    }

    @Override
    public final String toString() {
        return this.pattern.toString();
    }
}
